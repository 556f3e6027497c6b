/*
 * Handles one pick or capture at a time. A pick method stores what the result will need (the
 * output Uri or the limit) and starts a system activity. onActivityResult collects the returned
 * Uris, and compress writes them as JPEG files on a worker thread. For each result with one of its
 * two request codes, the listener gets exactly one of takeSuccess, takeFail or takeCancel. These
 * fields are written to and read back from the Bundle, so a result can still be handled after the
 * activity is recreated.
 */
package com.ws.universal.tools.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ws.universal.tools.takephoto.compress.CompressConfig;
import com.ws.universal.tools.takephoto.compress.CompressImage;
import com.ws.universal.tools.takephoto.model.CropOptions;
import com.ws.universal.tools.takephoto.model.TImage;
import com.ws.universal.tools.takephoto.model.TResult;
import com.ws.universal.tools.takephoto.model.TakePhotoOptions;
import com.ws.universal.tools.utils.FilePathUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * TakePhoto through the system's camera app (ACTION_IMAGE_CAPTURE) and picker
 * (ACTION_GET_CONTENT). Results are compressed on a background thread into
 * FilePathUtils.getCache()/TakePhoto/ and reported on the main thread.
 * <p>
 * The camera writes through a content Uri of androidx FileProvider with the authority
 * "<package>.fileprovider", which the manifest must declare (paths: the cache folders).
 */
public class TakePhotoImpl implements TakePhoto {

    /**
     * onActivityResult ignores any other request code, so the host can forward every result here.
     */
    private static final int REQUEST_PICK = 1101;
    private static final int REQUEST_CAPTURE = 1102;

    private final Activity activity;
    private final TakeResultListener listener;
    /**
     * Lets the worker thread in compress deliver listener callbacks on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * When null, compress uses a default CompressConfig built by the Builder.
     */
    private CompressConfig compressConfig;
    /**
     * When null, no EXIF rotation is applied.
     */
    private TakePhotoOptions takePhotoOptions;
    /** The camera's output file, as a file:// Uri. */
    private Uri outPutUri;
    /**
     * Caps how many picked Uris are kept; it is saved with the state so a recreated activity still
     * applies it.
     */
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Null on a first start, so the fields keep their defaults. Restoring outPutUri lets a
        // capture result find the camera file even if the host was destroyed while the camera was
        // open.
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
            limit = savedInstanceState.getInt("limit", 1);
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("compressConfig");
            takePhotoOptions = (TakePhotoOptions) savedInstanceState.getSerializable("takePhotoOptions");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys must match the ones read back in onCreate.
        outState.putParcelable("outPutUri", outPutUri);
        outState.putInt("limit", limit);
        outState.putSerializable("compressConfig", compressConfig);
        outState.putSerializable("takePhotoOptions", takePhotoOptions);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        takePhotoOptions = options;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Uri target = ContentResolver.SCHEME_FILE.equals(outPutUri.getScheme())
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(outPutUri.getPath()))
                : outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
        // The camera app needs write access to the content Uri to save the photo.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CAPTURE, "没有找到相机应用");
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        onPickFromCapture(outPutUri);
    }

    @Override
    public void onPickMultiple(int limit, Boolean showVideo) {
        // Stored before the picker opens so onActivityResult can trim the selection.
        this.limit = limit;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The picker may still return more than limit; for example, with limit 3 and 5 items
        // chosen, the loop in onActivityResult keeps the first 3.
        if (limit > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        start(intent, REQUEST_PICK, "没有找到相册应用");
    }

    @Override
    public void onPickMultipleWithCrop(CropOptions options, Boolean showVideo) {
        // Integer.MAX_VALUE makes the size check in onActivityResult never stop the loop.
        onPickMultiple(Integer.MAX_VALUE, showVideo);
    }

    private void start(Intent intent, int requestCode, String failMsg) {
        try {
            // If no app can handle the intent, the listener gets takeFail with an empty result
            // instead of the exception.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(new ArrayList<>()), failMsg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from other features pass through with no callback.
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) {
            return;
        }
        // Any result other than RESULT_OK, including a back press, counts as a cancel.
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        List<Uri> sources = new ArrayList<>();
        // The camera returns no data; the photo is in the Uri stored before capture.
        if (requestCode == REQUEST_CAPTURE) {
            sources.add(outPutUri);
        } else if (data != null) {
            // Several picked items come in ClipData and a single one in getData.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount() && sources.size() < limit; i++) {
                    sources.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                sources.add(data.getData());
            }
        }
        // Reached when data is null or holds no Uri.
        if (sources.isEmpty()) {
            listener.takeFail(TResult.of(new ArrayList<>()), "没有选择图片");
            return;
        }
        compress(sources, requestCode == REQUEST_CAPTURE);
    }

    private void compress(final List<Uri> sources, final boolean fromCapture) {
        // Read here on the main thread so the worker thread uses one fixed set of options.
        final CompressConfig config = compressConfig != null ? compressConfig : new CompressConfig.Builder().create();
        final boolean correctImage = takePhotoOptions != null && takePhotoOptions.isCorrectImage();
        final ContentResolver resolver = activity.getContentResolver();
        final File dir = new File(FilePathUtils.getInstance().getCache(), "TakePhoto");
        new Thread(() -> {
            final ArrayList<TImage> images = new ArrayList<>();
            String error = null;
            try {
                for (int i = 0; i < sources.size(); i++) {
                    // The index keeps names unique inside a batch even when the millisecond
                    // repeats.
                    File outFile = new File(dir, "compress_" + System.currentTimeMillis() + "_" + i + ".jpg");
                    CompressImage.compress(resolver, sources.get(i), config, correctImage, outFile);
                    images.add(new TImage(outFile.getPath()));
                }
                // For a capture, the single source is the camera file. It is deleted only if it is
                // a file and the raw copy is not to be kept.
                Uri raw = sources.get(0);
                if (fromCapture && !config.isEnableReserveRaw() && ContentResolver.SCHEME_FILE.equals(raw.getScheme())) {
                    new File(raw.getPath()).delete();
                }
            } catch (IOException | RuntimeException e) {
                error = "图片处理失败：" + e.getMessage();
            }
            // A final copy is needed so the lambda can capture it.
            final String msg = error;
            mainHandler.post(() -> {
                if (msg == null) {
                    listener.takeSuccess(TResult.of(images));
                } else {
                    listener.takeFail(TResult.of(images), msg);
                }
            });
        }).start();
    }
}
