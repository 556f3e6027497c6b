package com.melsavo.ui.fragment.scan;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.melsavo.R;
import com.melsavo.base.BaseScanFragment;
import com.melsavo.databinding.FragmentCaptureBinding;
import com.melsavo.ui.MainActivity;
import com.ws.universal.tools.utils.LogcatUtils;

import java.io.IOException;

/**
 * Camera tab of ScanActivity: shows the camera preview behind the viewfinder, decodes each
 * preview frame with zxing and, on the first code found, hands its text back to the caller of
 * ScanActivity as "codedContent" and closes the scanner.
 */
public class CaptureFragment extends BaseScanFragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private FragmentCaptureBinding mCaptureBinding;
    private Camera mCamera;
    private final MultiFormatReader mReader = new MultiFormatReader();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_capture;
    }

    @Override
    public void initView(View rootView) {
        mCaptureBinding = FragmentCaptureBinding.bind(rootView);
        mCaptureBinding.captureImageviewBack.setOnClickListener(v -> getActivity().finish());
        // The surface exists only while the preview is on screen: the camera follows it.
        mCaptureBinding.previewView.getHolder().addCallback(this);
    }

    @Override
    public void autoData() {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            // The sensor lies landscape while the screen is portrait.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            LogcatUtils.e("CaptureFragment 打开相机失败 " + e);
            closeCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Preview frames are NV21: the first width*height bytes are the luminance zxing reads.
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
        Result result;
        try {
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // No code in this frame: wait for the next one.
            return;
        } finally {
            mReader.reset();
        }
        LogcatUtils.i("CaptureFragment 扫描结果 " + result.getText());
        closeCamera();

        Activity activity = getActivity();
        Intent intent = new Intent();
        intent.putExtra(MainActivity.DECODED_CONTENT_KEY, result.getText());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private void closeCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
