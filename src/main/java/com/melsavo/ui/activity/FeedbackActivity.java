/*
 * Lets the user attach up to six feedback images, picked by camera or gallery through TakePhoto,
 * and delete them again. The image paths live in upLoadString, which the grid adapter is given
 * each time it changes. While fewer than six images are chosen, the list's last entry is the path
 * of a placeholder image saved to internal storage, and tapping that entry opens the picker.
 * takeSuccess inserts new paths before the placeholder and drops the placeholder once six images
 * are reached; a delete then puts it back. Activity results, saved state and permission answers
 * are all forwarded to the same TakePhoto instance, so a pick can finish after the camera, gallery
 * or a permission prompt returns.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melsavo.R;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.databinding.ActivityFeedbackBinding;
import com.melsavo.ui.adapter.FeedbackAdapter;
import com.melsavo.utils.PubDiaUtils;
import com.ws.universal.tools.takephoto.app.TakePhoto;
import com.ws.universal.tools.takephoto.app.TakePhotoImpl;
import com.ws.universal.tools.takephoto.model.InvokeParam;
import com.ws.universal.tools.takephoto.model.TContextWrap;
import com.ws.universal.tools.takephoto.model.TImage;
import com.ws.universal.tools.takephoto.model.TResult;
import com.ws.universal.tools.takephoto.permission.InvokeListener;
import com.ws.universal.tools.takephoto.permission.PermissionManager;
import com.ws.universal.tools.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:    意见反馈：添加图片（拍照或相册，最多6张）与删除
 */
public class FeedbackActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    private ActivityFeedbackBinding mFeedbackBinding;
    private FeedbackAdapter mFeedbackAdapter;
    /**
     * Created lazily by getTakePhoto. initCreate calls getTakePhoto first, so this field is
     * already set when the placeholder click passes it straight to the select dialog.
     */
    private TakePhoto takePhoto;
    /**
     * Set only while a permission request is pending (WAIT), so onRequestPermissionsResult can
     * resume the same TakePhoto call.
     */
    private InvokeParam invokeParam;
    /**
     * 未满时最后一项为添加图片的占位图
     */
    private List<String> upLoadString;
    /**
     * True when the list holds six images and no placeholder. The click and delete handlers both
     * read it to tell whether the last entry is the placeholder.
     */
    private boolean isFull = false;
    /**
     * Path of the placeholder PNG, kept so that a delete can append exactly the same entry back.
     */
    private String locationPath;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Restores TakePhoto's own state from the bundle before the layout is built.
        getTakePhoto().onCreate(savedInstanceState);
        // Registered under the same key that FinishDesTroy removes.
        ManageActivity.putActivity("FeedbackActivity", this);
        mFeedbackBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(mFeedbackBinding.getRoot());
    }

    @Override
    protected void initView() {
        mFeedbackBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mFeedbackBinding.inclideTitle.titleTextTv.setText(R.string.feedback_title);
        mFeedbackBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            finish();
        });

        // Four columns, so six images plus the placeholder wrap onto a second row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mFeedbackAdapter = new FeedbackAdapter();
        mFeedbackBinding.rcyData.setLayoutManager(manager);
        mFeedbackBinding.rcyData.setAdapter(mFeedbackAdapter);

        upLoadString = new ArrayList<>();
        //占位图写入文件，与选中的图片一样按路径加载
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_feedback_add);
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Written to the app's internal files directory, overwriting the same file on each start.
        // If writing fails, the error is only logged and the path is still added to the list.
        locationPath = getFilesDir() + File.separator + "icon_upload.png";
        try {
            OutputStream os = new FileOutputStream(locationPath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.close();
        } catch (Exception e) {
            Log.e("TAG", "", e);
        }
        upLoadString.add(locationPath);
        mFeedbackAdapter.setData(upLoadString);

        mFeedbackAdapter.setOnClickListener(new FeedbackAdapter.OnClickListener() {
            @Override
            public void onItemClick(int postion) {
                // 只有末尾的占位图打开选择；7 减去列表长度（含占位图）为还可选的张数
                if ((postion == upLoadString.size() - 1) && !isFull) {
                    // The limit passed is 7 minus the list size. For example, [a, b, placeholder]
                    // has size 3, so up to 4 more images may be chosen, keeping the total at six.
                    PubDiaUtils.getInstance().showSelectImgDialog(getSupportFragmentManager(), getContext(), takePhoto, 7 - upLoadString.size(), false, false);
                }
            }

            @Override
            public void onItemDeleteClick(int postion) {
                // The clicked position is used directly as an index into upLoadString.
                upLoadString.remove(postion);
                // 已满时删掉一张后补回占位图
                if (isFull) {
                    // A full list had six images. After the removal five remain, and the
                    // placeholder goes back at the end, making six entries again.
                    upLoadString.add(locationPath);
                    isFull = false;
                }
                mFeedbackAdapter.setData(upLoadString);
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        ArrayList<TImage> list = result.getImages();
        for (int i = 0; i < list.size(); i++) {
            // Each new compressed path is inserted just before the placeholder, and the insert
            // index is recomputed as the list grows. For example, [placeholder] plus two picks
            // gives [p1, p2, placeholder].
            upLoadString.add(upLoadString.size() - 1, list.get(i).getCompressPath());
        }
        // 7项即6张图片加占位图，去掉占位图
        if (upLoadString.size() > 6) {
            // A size of 7 here means six images plus the placeholder, so removing the last entry
            // removes the placeholder.
            upLoadString.remove(upLoadString.size() - 1);
            isFull = true;
        }
        mFeedbackAdapter.setData(upLoadString);
    }

    /**
     * A failed or cancelled pick leaves the list and the grid unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Wraps the TakePhotoImpl with TakePhotoInvocationHandler, using this activity as the
     * InvokeListener, so TakePhoto calls pass through invoke for a permission check.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state into the same bundle, so it can be restored in initCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results must reach TakePhoto, which reports them back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the user's answer and the call stored by invoke to PermissionManager, which
        // decides how to continue.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a pending request is remembered; any other result is returned unchanged.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("FeedbackActivity");
    }
}
