/*
 * Collects comment text and picked images and posts the comment to one of four endpoints, chosen
 * by the commentType extra, with goodsId as the target id. The adapter's string list starts with
 * the path of an upload icon saved to the app's files directory. Tapping the last item opens the
 * TakePhoto picker, and the picked paths come back through takeSuccess and showImg. Sending with
 * more than one entry starts a chain: upLoadFile sends the entry at indexPostion, and onSucceed
 * with code 100028 stores the returned URL, then uploads the next entry or calls commitContent. A
 * 100036 success broadcasts event 2008 and closes the screen. TakePhoto needs the lifecycle and
 * permission callbacks forwarded to it.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.databinding.ActivitySendcommentBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.SendCommentAdapter;
import com.melsavo.utils.PubDiaUtils;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.takephoto.app.TakePhoto;
import com.ws.universal.tools.takephoto.app.TakePhotoImpl;
import com.ws.universal.tools.takephoto.model.InvokeParam;
import com.ws.universal.tools.takephoto.model.TContextWrap;
import com.ws.universal.tools.takephoto.model.TImage;
import com.ws.universal.tools.takephoto.model.TResult;
import com.ws.universal.tools.takephoto.multipleimageselect.models.ImageBean;
import com.ws.universal.tools.takephoto.permission.InvokeListener;
import com.ws.universal.tools.takephoto.permission.PermissionManager;
import com.ws.universal.tools.takephoto.permission.TakePhotoInvocationHandler;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SendCommentActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, NetWorkListener {

    private ActivitySendcommentBinding mSendcommentBinding;
    private SendCommentAdapter mSendCommentAdapter;
    private Intent mIntent;
    /**
     * Created lazily by getTakePhoto; initCreate calls it first, so the field is set before
     * initView passes it to the picker dialog.
     */
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private int commentType;
    private String goodsId;
    /**
     * URLs returned by the upload calls, in upload order; sent as "images".
     */
    private List<String> upLoadSuccess;
    /**
     * Index in the adapter list of the file being uploaded; upLoadFile reads it and onSucceed
     * advances it.
     */
    private int indexPostion = 0;

    private String locationPath;


    @Override
    protected void initCreate(@Nullable Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        ManageActivity.putActivity("SendCommentActivity", this);
        mSendcommentBinding = ActivitySendcommentBinding.inflate(getLayoutInflater());
        setContentView(mSendcommentBinding.getRoot());

        mIntent = getIntent();
        // Missing extras give commentType 0 and a null goodsId.
        commentType = mIntent.getIntExtra("commentType", 0);
        goodsId = mIntent.getStringExtra("goodsId");
    }


    @Override
    protected void initView() {
        mSendcommentBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mSendcommentBinding.inclideTitle.titleTextTv.setText(getString(R.string.sendcomment_title));
        if (mSendCommentAdapter == null) {
            mSendCommentAdapter = new SendCommentAdapter();
        }
        if (upLoadSuccess == null) {
            upLoadSuccess = new ArrayList<>();
        }
        mSendcommentBinding.rcyData.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mSendcommentBinding.rcyData.setAdapter(mSendCommentAdapter);


        // The upload icon is written out as a PNG so that it can sit in the adapter's list as an
        // ordinary file path. A write failure is only logged, and the path is added anyway.
        Bitmap addBitmap = ((BitmapDrawable) this.getResources().getDrawable((R.mipmap.icon_upload))).getBitmap();
        locationPath = getFilesDir() + File.separator + "icon_upload.png";
        try {
            OutputStream outputStream = new FileOutputStream(locationPath);
            addBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
        } catch (Exception e) {
            Log.e("TAG", "", e);
        }
        new ImageBean(0L, locationPath, 0L, "image/jpeg", false);
        mSendCommentAdapter.addData(locationPath);
        mSendCommentAdapter.setOnClickListener(new SendCommentAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {

                // The picker is offered only for the last item while the list holds fewer than ten
                // entries, with 10 minus size as the limit. Example: with 4 entries it allows 6
                // more, so the list can reach 10.
                if (position == mSendCommentAdapter.getData().size() - 1 && mSendCommentAdapter.getData().size() < 10) {
                    PubDiaUtils.getInstance().showSelectImgDialog(getSupportFragmentManager(), getContext(), takePhoto, 10 - mSendCommentAdapter.getData().size(), false, false);
                }
            }

            @Override
            public void onItemDeleteClick(int position) {
                LogcatUtils.i(" size " + mSendCommentAdapter.getData().size() + " postion " + position);
                // Removes the first entry equal to the value at position and stops, so only one
                // entry goes per tap.
                Iterator<String> entryIt = mSendCommentAdapter.getData().iterator();
                while (entryIt.hasNext()) {
                    String str = entryIt.next();
                    if (str.equals(mSendCommentAdapter.getData().get(position))) {
                        entryIt.remove();
                        break;
                    }
                }
                mSendCommentAdapter.notifyDataSetChanged();
            }
        });

        mSendcommentBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            // Ignores rapid repeat taps so the screen is not finished twice.
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                finish();
            }
        });


        mSendcommentBinding.btnSend.setOnClickListener(v -> {
            if (checkValue()) {
                // The list starts with the icon path as its only entry, so a size above one means
                // images were picked.
                if (mSendCommentAdapter.getData().size() > 1) {
                    // The dialog is closed in the 100036 success branch, after the comment is
                    // posted, or on a failure. A new send uploads every image again.
                    showProgressDialog(getContext(), false);
                    // Clearing the URL list keeps URLs from an earlier attempt out of the new
                    // request.
                    upLoadSuccess.clear();
                    indexPostion = 0;
                    upLoadFile();
                } else {
                    commitContent();
                }
            }

        });

    }

    private boolean checkValue() {
        // Whitespace-only text counts as empty; a toast is shown and nothing is sent.
        if (TextUtils.isEmpty(mSendcommentBinding.edSendContent.getText().toString().trim())) {
            ToastUtils.showShort("请输入评论内容");
            return false;
        }
        return true;
    }


    /**
     * Each request carries a single file with request code 100028; its result arrives in
     * onSucceed, which decides whether to call this again.
     */
    private void upLoadFile() {
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(mSendCommentAdapter.getData().get(indexPostion)));
        okHttpModel.postUpLoadFile(ApiUrl.commentsFile_Api, files, 100028, this);
    }

    private void commitContent() {
        LogcatUtils.e("执行发表评论 commitContent ");
        Map<String, Object> maps = new HashMap<>();
        // The text goes out untrimmed; "images" is an empty list when nothing was uploaded.
        maps.put("comments", mSendcommentBinding.edSendContent.getText().toString());
        maps.put("images", upLoadSuccess);

        // Types 1 and 2 send the id as goodsId, types 3 and 4 as storeId, each to its own
        // endpoint. Any other value, including the default 0, posts nothing.
        if (commentType == 1) {
            maps.put("goodsId", goodsId);
            okHttpModel.postJson(ApiUrl.skuComments_Api, maps, 100036, this);
        } else if (commentType == 2) {
            maps.put("goodsId", goodsId);
            okHttpModel.postJson(ApiUrl.itemComments_Api, maps, 100036, this);
        } else if (commentType == 3) {
            maps.put("storeId", goodsId);
            okHttpModel.postJson(ApiUrl.skuStoreComments_Api, maps, 100036, this);
        } else if (commentType == 4) {
            maps.put("storeId", goodsId);
            okHttpModel.postJson(ApiUrl.itemStoreComments_Api, maps, 100036, this);
        }
    }


    @Override
    public void onSucceed(String result, int requestCode, CommonalityModel jsonObject) {
        switch (requestCode) {
            // A response that fails to parse adds no URL, but the chain still moves on to the next
            // entry.
            case 100028:
                JSONObject jb;
                try {
                    jb = new JSONObject(result);
                    upLoadSuccess.add(jb.optString("data"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                indexPostion++;
                LogcatUtils.e(" File ----------- indexPostion " + indexPostion);
                LogcatUtils.e(" File ----------- size " + mSendCommentAdapter.getData().size());

                // The chain uploads indices 0 through size minus two, that is size minus one
                // files. Example: with 4 entries it uploads 0, 1 and 2; after the third success
                // indexPostion is 3, which is not below 3, so the comment is posted.
                if (indexPostion < mSendCommentAdapter.getData().size() - 1) {
                    upLoadFile();
                } else {
                    indexPostion = 0;
                    commitContent();
                    LogcatUtils.e(" File ----------- 上传成功");
                }
                break;
            // All four comment endpoints share this code.
            case 100036:
                stopProgressDialog();
                // Event 2008 lets subscribers react to the new comment before this screen closes.
                EventBusUtil.postEvent(new BaseBusData(2008));
                finish();
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel jsonObject) {
        // A failure only hides the dialog; the text and picked images remain, so the user can
        // press send again.
        stopProgressDialog();
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
    }


    /**
     * The invocation handler wraps TakePhotoImpl so that its calls pass permission checks through
     * invoke on this activity.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state into the same bundle that it reads in onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so TakePhoto can receive camera and gallery results.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Appends the compressed path of each image to the end of the adapter list.
     */
    private void showImg(ArrayList<TImage> images) {
        for (int i = 0; i < images.size(); i++) {
            mSendCommentAdapter.addData(images.get(i).getCompressPath());
        }
        indexPostion = 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Maps the grant results to a permission type and resumes the call saved by invoke.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        showImg(result.getImages());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("SendCommentActivity");
    }
}
