package com.ws.universal.tools.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ws.universal.tools.takephoto.compress.CompressConfig;
import com.ws.universal.tools.takephoto.model.CropOptions;
import com.ws.universal.tools.takephoto.model.TResult;
import com.ws.universal.tools.takephoto.model.TakePhotoOptions;

/**
 * Takes a photo with the camera or picks images from the gallery, compresses them and reports
 * the files to a TakeResultListener. The host activity forwards onCreate, onSaveInstanceState and
 * onActivityResult.
 */
public interface TakePhoto {

    /**
     * Takes a photo with the camera app into outPutUri (a file:// Uri of a file in the app's
     * cache folder).
     */
    void onPickFromCapture(Uri outPutUri);

    /**
     * Same as onPickFromCapture; cropping is not done (see CropOptions).
     */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /**
     * Picks up to limit images from the gallery. showVideo is not supported: only images are
     * offered, since the result is compressed JPEG files.
     */
    void onPickMultiple(int limit, Boolean showVideo);

    /**
     * Picks images without a limit; cropping is not done (see CropOptions).
     */
    void onPickMultipleWithCrop(CropOptions options, Boolean showVideo);

    /**
     * @param showCompressDialog not used: compression runs in the background without a dialog
     */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {

        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
