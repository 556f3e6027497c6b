/*
 * Uploads an image file and loads a Bitmap into a round head ImageView, through one process-wide
 * instance that initialize must create before getInstance is called. An upload builds a multipart
 * form from a parameter map, posts it synchronously with a stored token header through a shared
 * OkHttpClient, and hands the outcome to the registered listener on the Activity's UI thread. A
 * Bitmap load compresses the image to JPEG bytes on a new thread, then posts those bytes through
 * mHandler so that Glide decodes them into the view.
 */
package com.melsavo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.glide.RequestOptionUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DisposeImageManager {

    /**
     * Applied separately to the connect, write and read phases, so one slow upload may wait up to
     * 120 seconds in each phase.
     */
    private static final long TIMEOUT = 120; // 120 seconds
    private static final String IMGUR_CLIENT_ID = "YOUR_IMGUR_CLIENT_ID";
    /**
     * Static, but it is only assigned by the constructor, with the application context, so it
     * stays null until initialize has run once.
     */
    public static Context context;
    private OkHttpClient mOkHttpClient;

    private static DisposeImageManager sInstance;
    /**
     * Created without a Looper argument, so it binds to the looper of the thread that runs
     * initialize; that thread must have a looper for the posted Glide load in loadBmpCircleImage
     * to run.
     */
    private Handler mHandler = new Handler(); // 线程间通讯


    /**
     * Double-checked creation: only the first call builds the instance, and later calls with
     * another Context change nothing.
     */
    public static void initialize(Context context) {
        LogcatUtils.d("", "DisposeImageManager initializing...");
        if (sInstance == null) {
            synchronized (DisposeImageManager.class) {
                if (sInstance == null) {
                    sInstance = new DisposeImageManager(context);
                }
            }
        }
        LogcatUtils.d("", "DisposeImageManager initialized.");
    }

    /**
     * Throws instead of creating lazily, because building the client needs the Context that only
     * initialize supplies.
     */
    public static DisposeImageManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("DisposeImageManager was not initialized.");
        }
        return sInstance;
    }


    private DisposeImageManager(Context context) {
        // Keeps the application context rather than the caller's, so the instance can outlive the
        // Activity that initialized it.
        this.context = context.getApplicationContext();
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)  //设置超时时间
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 上传图片返回的值 {@link String}
     */
    private String requestFile(String url, Map<String, Object> paramsMap) {
        // Blocks the calling thread until the response arrives. It returns the body text only for
        // a 2xx status and returns null for any other status or any IOException, including a
        // timeout.
        try {
            String uriAll = "" + url;
            //创建一个请求体，添加请求体头部和请求体字符串
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            //  单独设置参数 比如：名称,描述
            for (String key : paramsMap.keySet()) {
                // Only String and File values become form parts; a value of any other type, or a
                // null value, is skipped without notice.
                if (paramsMap.get(key) instanceof String) {
                    multipartBodyBuilder.addFormDataPart(key, (String) paramsMap.get(key));
                } else if (paramsMap.get(key) instanceof File) {
                    // Each File becomes a file part named after the map key, using the file's own
                    // name and an image/jpg media type, whatever format the file really has.
                    multipartBodyBuilder.addFormDataPart(key, ((File) paramsMap.get(key)).getName(), RequestBody.create(MediaType.parse("image/jpg"), (File) paramsMap.get(key)));
                }
            }
            // 构建请求体
            RequestBody requestBody = multipartBodyBuilder.build();

            // The server reads the cached "token" value from this header on every upload.
            Request request = new Request.Builder().header("token", CacheUtils.getString("token")).url(uriAll).post(requestBody).build();
            // 请求执行
            Response response = mOkHttpClient.newCall(request).execute();
            LogcatUtils.e("", " zw response  " + response);
            if (response.isSuccessful()) {
                // The body can be read only once, so it is stored before the response is closed.
                String jsonObject = response.body().string();
                LogcatUtils.i("", " zw isSuccessful 成功了 json " + jsonObject);
                response.close();
                return jsonObject;
            } else {
                response.close();
            }
        } catch (IOException e) {
            LogcatUtils.e("", "e:" + e.toString());
            e.printStackTrace();
        }
        LogcatUtils.i("", "last");
        return null;
    }

    /**
     * Both methods receive the type string that was passed to uploadImgFile, so one listener can
     * tell apart uploads of different kinds.
     */
    public interface OnUploadImageStatusListener {
        void postSuccess(String type);

        void postError(String type);
    }

    /**
     * Only one listener is held for the whole singleton; each call to the setter replaces the
     * previous one for all callers.
     */
    private OnUploadImageStatusListener listener;

    public void setOnUploadImageStatusListener(OnUploadImageStatusListener listener) {
        this.listener = listener;

    }

    /**
     * 上传文件，请求同步执行，需在子线程中调用
     *
     * @param lic  文件绝对路径
     * @param type 上传类型
     */
    public void uploadImgFile(String lic, String type, Activity activity) {
        // Only a null path is rejected here. A path to a missing file still produces a File, and
        // any failure then surfaces inside requestFile as a null result.
        File imageFile = lic != null ? new File(lic) : null;
        if (imageFile != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("image", imageFile);
            String uriAll = ApiUrl.upLoadHeadImgUrl_Api;
            // The request is synchronous, so this call must be made off the main thread, or
            // Android refuses the network access.
            String json = requestFile(uriAll, params);
            // The result is handed back on the Activity's UI thread. A null result, whether from
            // an HTTP error status or an IOException, shows the same short toast and then calls
            // postError.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (json != null) {
                        if (listener != null) {
                            listener.postSuccess(type);
                        }
                    } else {
                        ToastUtils.showShort("超时", 300);
                        if (listener != null) {
                            listener.postError(type);
                        }
                    }
                }
            });
        } else {
            // With a null path, type "userInfo_img" gets no feedback at all, and no type gets a
            // listener callback.
            if (!"userInfo_img".equals(type)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("未找到文件", 300);
                    }
                });

            }
        }
    }


    /**
     * 加载圆头像,头像通过请求
     */
    public void loadBmpCircleImage(Bitmap bmp, ImageView imageView) {
        // A null bitmap sets the default head image at once on the calling thread, and no thread
        // is started.
        if (null == bmp) {
            imageView.setImageResource(R.drawable.icon_head_default);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // Compressing at quality 100 can take noticeable time on large bitmaps, which
                    // is why it runs on its own thread; the Glide request is then posted back
                    // through mHandler.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    final byte[] result = output.toByteArray();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestBmpCircleImg(imageView, result);
                        }
                    });
                } catch (Exception e) {
                    LogcatUtils.i("", "loadBmpCircleImage : e " + e.toString());
                }
            }
        }).start();
    }

    /**
     * Glide is tied to the global context from ContextInit rather than to the view's Activity. The
     * default head drawable is given for both of RequestOptionUtils' image arguments.
     */
    private void requestBmpCircleImg(ImageView img, byte[] bytes) {
        Glide.with(ContextInit.getContext()).load(bytes)
                .apply(RequestOptionUtils.getRequestOption(R.drawable.icon_head_default, R.drawable.icon_head_default))
                .into(img);
    }




}
