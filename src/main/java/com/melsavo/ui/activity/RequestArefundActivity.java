/*
 * Collects a refund or return request for one order, uploads any attached photos one at a time,
 * then submits the request and opens the success screen. The order number and the isFund flag come
 * from the launching Intent, and isFund picks the title, the reason list, the query type and the
 * submit endpoint. loadData fetches goods and price details on start. The submit button starts
 * upLoadFile or commitContent, and onSucceed chains them by routing each reply on its request
 * code. Photos come from the TakePhoto helper: takeSuccess receives them, and they appear in a
 * four-column grid whose last cell is an add placeholder until six photos are held.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.RequestArefundBean;
import com.melsavo.databinding.ActivityRequestarefundBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.FeedbackAdapter;
import com.melsavo.utils.OrderUtils;
import com.melsavo.utils.PriceUtils;
import com.melsavo.utils.PubDiaUtils;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.takephoto.app.TakePhoto;
import com.ws.universal.tools.takephoto.app.TakePhotoImpl;
import com.ws.universal.tools.takephoto.model.InvokeParam;
import com.ws.universal.tools.takephoto.model.TContextWrap;
import com.ws.universal.tools.takephoto.model.TImage;
import com.ws.universal.tools.takephoto.model.TResult;
import com.ws.universal.tools.takephoto.permission.InvokeListener;
import com.ws.universal.tools.takephoto.permission.PermissionManager;
import com.ws.universal.tools.takephoto.permission.TakePhotoInvocationHandler;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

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

/**
 * @Description:    申请退款
 */

public class RequestArefundActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, NetWorkListener {
    ActivityRequestarefundBinding mRequestarefundBinding;
    private FeedbackAdapter mFeedbackAdapter;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Paths shown in the photo grid, with picked photos first and then the placeholder path while
     * fewer than six photos are held.
     */
    private List<String> upLoadString;
    /**
     * Server values returned for each uploaded photo, in upload order; cleared before every submit
     * and sent as the files field.
     */
    private List<String> upLoadSuccess;
    private int picNum = 0;
    /**
     * True once six photos are held and the placeholder has been dropped, so every grid item is a
     * real photo.
     */
    private boolean isFull = false;
    /**
     * File path of the add-placeholder image that initView writes into app storage.
     */
    private String locationPath;
    private String orderSn;
    private String title;
    /**
     * Index of the grid item currently being uploaded; set to 0 before each upload run and reset
     * to 0 when it ends.
     */
    private int indexPostion = 0;
    /**
     * True for a refund and false for a return; defaults to true when the Intent has no such
     * extra.
     */
    private boolean isFund;
    /**
     * Chosen reason stored as its list index plus one, so 0 means no reason has been picked yet,
     * and submission is blocked.
     */
    int reasonCode = 0;
    /**
     * Reason labels shown in the picker dialog; the set depends on isFund.
     */
    protected List<String> mRquestArefundBean;
    private BaseBusData beautyDate;
    private Intent mIntent;
    private RequestArefundBean mRequestArefundBean;
    private String diaTitle;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Must run before initView, which passes the takePhoto field to the picker dialog;
        // getTakePhoto is what creates that field.
        getTakePhoto().onCreate(savedInstanceState);
        //添加销毁list,
        ManageActivity.putActivity("RequestArefund", this);
        mRequestarefundBinding = ActivityRequestarefundBinding.inflate(getLayoutInflater());
        setContentView(mRequestarefundBinding.getRoot());
        mIntent = getIntent();
        orderSn = mIntent.getStringExtra("orderSn");
        // Missing extra falls back to the refund flow.
        isFund = mIntent.getBooleanExtra("isFund", true);
        if (isFund) {
            title = getString(R.string.requestarefund_title);
        } else {
            title = getString(R.string.order_info_sh);
        }
    }

    @Override
    protected void initView() {
        mRequestarefundBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mRequestarefundBinding.inclideTitle.titleRightBtn.setVisibility(View.VISIBLE);
        mRequestarefundBinding.inclideTitle.titleRightBtn.setBackground(getDrawable(R.mipmap.icon_me_lx_kf));
        mRequestarefundBinding.inclideTitle.titleTextTv.setText(title);
        mRequestarefundBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            finish();
        });
        mRequestarefundBinding.inclideTitle.titleRightBtn.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mIntent = new Intent(getContext(), KfActivity.class);
                startActivity(mIntent);
            }
        });

        mRequestarefundBinding.tvRequestArefundSelect.setText(Html.fromHtml(StringUtils.setStingColor("#FD7AC5", "（必选）", getString(R.string.requestarefund_select))));

        // 创建网格布局管理器，禁止垂直滚动
        GridLayoutManager manager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        if (mFeedbackAdapter == null) {
            mFeedbackAdapter = new FeedbackAdapter();
        }
        mRequestarefundBinding.rcyData.setLayoutManager(manager);
        mRequestarefundBinding.rcyData.setAdapter(mFeedbackAdapter);

        if (upLoadString == null) {
            upLoadString = new ArrayList<>();
        }
        if (upLoadSuccess == null) {
            upLoadSuccess = new ArrayList<>();
        }
        // The add icon is saved as a PNG file so that the placeholder can sit in the list as a
        // path like the photos; if writing fails, the error is only logged and the path is still
        // added.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_feedback_add);
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        locationPath = getFilesDir() + File.separator + "icon_upload.png";
        try {
            OutputStream os = new FileOutputStream(locationPath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.close();
        } catch (Exception e) {
            Log.e("TAG", "", e);
        }
        // The placeholder goes last, and the click and upload logic relies on that position.
        upLoadString.add(locationPath);
        mFeedbackAdapter.setData(upLoadString);

        mFeedbackAdapter.setOnClickListener(new FeedbackAdapter.OnClickListener() {
            @Override
            public void onItemClick(int postion) {
                // Only the last cell opens the picker, and only while it is the placeholder; the
                // limit is 7 minus the item count, e.g. 1 item (placeholder only) allows 6, 4
                // items (3 photos) allow 3.
                if ((postion == mFeedbackAdapter.getData().size() - 1) && !isFull) {
                    PubDiaUtils.getInstance().showSelectImgDialog(getSupportFragmentManager(), getContext(), takePhoto, 7 - mFeedbackAdapter.getData().size(), false,false);
                }
            }

            @Override
            public void onItemDeleteClick(int postion) {
                // Removes the first entry equal to the tapped path, so if the same path appears
                // twice the earlier copy is the one removed.
                Iterator<String> iterator = mFeedbackAdapter.getData().iterator();
                while (iterator.hasNext()) {
                    String student = iterator.next();
                    if (student.equals(mFeedbackAdapter.getData().get(postion))) {
                        iterator.remove();
                        break;
                    }
                }
                // A full grid has no placeholder, so deleting a photo puts it back at the end.
                if (isFull) {
                    mFeedbackAdapter.getData().add(locationPath);
                    isFull = false;
                }
                mFeedbackAdapter.notifyDataSetChanged();
            }
        });

        if (mRquestArefundBean == null) {
            mRquestArefundBean = new ArrayList<>();
            if (isFund) {
                mRquestArefundBean.add("发票问题");
                mRquestArefundBean.add("未按时发货");
                mRquestArefundBean.add("不想要了");
                mRquestArefundBean.add("其他原因");
                diaTitle = getString(R.string.requestarefund_reason);
            } else {
                mRquestArefundBean.add("质量问题");
                mRquestArefundBean.add("配件问题");
                mRquestArefundBean.add("少发/漏发");
                mRquestArefundBean.add("收到商品描述不符");
                mRquestArefundBean.add("包装/商品残破");
                mRquestArefundBean.add("不想要了");
                mRquestArefundBean.add("发票问题");
                mRquestArefundBean.add("其他");
                diaTitle = getString(R.string.requegood_reason);
            }
        }
        mRequestarefundBinding.tvRequestArefund.setText(diaTitle);

        mRequestarefundBinding.rlRequestArefundSelect.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                OrderUtils.getInstance().showRequestArefundDialog(getSupportFragmentManager(), getContext(), diaTitle, mRquestArefundBean, new OrderUtils.ResultArefundCallback() {
                    @Override
                    public void onChooseReason(String str, int index) {
                        mRequestarefundBinding.tvRequestArefundSelect.setText(str);
                        mRequestarefundBinding.tvRequestArefundSelect.setTextColor(getColor(R.color.frist_color));
                        // Shifted by one so that 0 stays free to mean no reason chosen.
                        reasonCode = index + 1;
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        mRequestarefundBinding.tvRequestArefunBtn.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                if (reasonCode == 0) {
                    ToastUtils.showShort("请选择退款原因");
                    return;
                }
                showProgressDialog(getContext(), false);
                // Cleared so that a repeated submit does not resend the values from an earlier
                // run.
                upLoadSuccess.clear();
                indexPostion = 0;
                // More than one item means at least one photo; with only the placeholder, the
                // request is sent with an empty files list.
                if (mFeedbackAdapter.getData().size() > 1) {
                    upLoadFile();
                } else {
                    commitContent();
                }
            }
        });
        loadData();
    }


    private void loadData() {
        Map<String, String> paramsPost = new HashMap<>();
        paramsPost.put("orderSn", orderSn);
        // The type parameter is 1 for a refund and 2 for a return.
        if (isFund) {
            paramsPost.put("type", "1");
        } else {
            paramsPost.put("type", "2");
        }
        // Request code 100084 routes the reply to the details branch of onSucceed.
        okHttpModel.get(ApiUrl.getRefundOrderInfo_Api, paramsPost, 100084, RequestArefundActivity.this);
    }

    /**
     * Sends only the item at indexPostion; onSucceed advances the index and calls this again, so
     * photos go up strictly one after another.
     */
    private void upLoadFile() {
        ArrayList<File> upLoadFile = new ArrayList<>();
        upLoadFile.add(new File(mFeedbackAdapter.getData().get(indexPostion)));
        okHttpModel.postUpLoadFile(ApiUrl.commentsFile_Api, upLoadFile, 100028, RequestArefundActivity.this);
    }

    /**
     * Sends the order number, the uploaded file values, the reason code and the typed description
     * as JSON; refunds and returns use different endpoints but share request code 100085.
     */
    private void commitContent() {
        Map<String, Object> paramsPost = new HashMap<>();
        paramsPost.put("orderSn", orderSn);
        paramsPost.put("files", upLoadSuccess);
        paramsPost.put("reasonCode", reasonCode);
        paramsPost.put("description", mRequestarefundBinding.edRequestArefund.getText().toString());
        if (isFund) {
            okHttpModel.postJson(ApiUrl.refund_Api, paramsPost, 100085, RequestArefundActivity.this);
        } else {
            okHttpModel.postJson(ApiUrl.storeBack_Api, paramsPost, 100085, RequestArefundActivity.this);
        }
    }

    @Override
    public void onSucceed(String jsonResult, int requestCode, CommonalityModel commonalityModel) {
        switch (requestCode) {
            case 100084:
                stopProgressDialog();
                mRequestArefundBean = GsonUtils.parseJObject(jsonResult, RequestArefundBean.class);
                // Views are filled only when both the parsed bean and its data are non-null.
                if (mRequestArefundBean != null && mRequestArefundBean.data != null) {
                    mRequestarefundBinding.tvRequestArefundGoodName.setText(mRequestArefundBean.data.storeInfo.name);
                    mRequestarefundBinding.tvRequestArefundGoodNumber.setText(mRequestArefundBean.data.storeInfo.uniqueNumber);
                    mRequestarefundBinding.tvRequestArefundGoodPrcie.setText(PriceUtils.getFormatBetValue(mRequestArefundBean.data.storeInfo.price));
                    GlideUtils.CreateImageRound(mRequestArefundBean.data.storeInfo.img, mRequestarefundBinding.imgRequestArefundGood,
                            R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);

                    mRequestarefundBinding.tvRequestArefunTuiPrice.setText(PriceUtils.getFormatBetValue(mRequestArefundBean.data.priceInfo.refundPrice));

                    mRequestarefundBinding.tvRequestArefunPrice.setText(PriceUtils.getFormatBetValue(mRequestArefundBean.data.storeInfo.price));
                    // Freight is shown with a suffix marking it as not refunded.
                    mRequestarefundBinding.tvRequestArefunFeight.setText(StringUtils.getString(new String[]{PriceUtils.getFormatBetValue(mRequestArefundBean.data.priceInfo.expressPrice), "（不退）"}));

                    // A deposit value of 1 shows the deposit and balance rows; any other value
                    // hides them.
                    if (mRequestArefundBean.data.priceInfo.deposit == 1) {
                        mRequestarefundBinding.llRequestArefunDj.setVisibility(View.VISIBLE);
                        mRequestarefundBinding.llRequestArefunWk.setVisibility(View.VISIBLE);

                        mRequestarefundBinding.tvRequestArefunDj.setText(StringUtils.getString(new String[]{PriceUtils.getFormatBetValue(mRequestArefundBean.data.priceInfo.depositPrice), "（不退）"}));
                        mRequestarefundBinding.tvRequestArefunWk.setText(PriceUtils.getFormatBetValue(mRequestArefundBean.data.priceInfo.tailPrice));

                    } else {
                        mRequestarefundBinding.llRequestArefunDj.setVisibility(View.GONE);
                        mRequestarefundBinding.llRequestArefunWk.setVisibility(View.GONE);

                    }
                }
                break;
            case 100028:
                // When full, every item is a photo, so the run ends at size; otherwise the last
                // item is the placeholder and the run stops at size minus 1. Example: 3 photos
                // plus the placeholder gives size 4, so indices 0, 1 and 2 are uploaded and
                // commitContent follows the third reply.
                if (isFull) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonResult);
                        // The reply's data field is that photo's stored value; a parse failure is
                        // printed, and the run still moves on without adding a value.
                        upLoadSuccess.add(jsonObject.optString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    indexPostion++;
                    if (indexPostion < mFeedbackAdapter.getData().size()) {
                        upLoadFile();
                    } else {
                        indexPostion = 0;
                        commitContent();
                        LogcatUtils.e(" File " + "-----------" + " 上传成功 " + upLoadSuccess.toString());
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonResult);
                        upLoadSuccess.add(jsonObject.optString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    indexPostion++;
                    if (indexPostion < mFeedbackAdapter.getData().size() - 1) {
                        upLoadFile();
                    } else {
                        indexPostion = 0;
                        commitContent();
                        LogcatUtils.e(" File " + "-----------" + " 上传成功 " + upLoadSuccess.toString());
                    }
                }
                break;
            case 100085:
                stopProgressDialog();
                // The event code depends on the flow, and the event is posted before the screen
                // navigates.
                if (isFund) {
                    beautyDate = new BaseBusData(2203, orderSn);
                } else {
                    beautyDate = new BaseBusData(2204, orderSn);
                }
                EventBusUtil.postEvent(beautyDate);
                try {
                    // The reply's data becomes the service order number for the success screen; if
                    // the body fails to parse, this screen stays open.
                    JSONObject jsonObject = new JSONObject(jsonResult);
                    mIntent = new Intent(getContext(), RequestSuccessActivity.class);
                    mIntent.putExtra("title2", title);
                    mIntent.putExtra("serviceOrderSn", jsonObject.optString("data"));
                    startActivity(mIntent);
                    this.finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        // Any failure, including one failed photo upload, ends the current chain; a new submit
        // restarts uploads from index 0.
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    @Override
    public void onError(Exception ex) {
        // Only closes the progress dialog; no message is shown.
        stopProgressDialog();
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

    /**
     * Each new photo is inserted at the front, so the last one picked appears first and the
     * placeholder stays last. Because the picker allows at most 7 minus the item count, the list
     * can reach 7 only as six photos plus the placeholder, and removing index 6 of the adapter's
     * data drops the placeholder. Example: an empty grid plus 6 picks gives 7 items, and isFull
     * becomes true.
     */
    private void showImg(ArrayList<TImage> list) {
        for (int i = 0; i < list.size(); i++) {
            upLoadString.add(0, list.get(i).getCompressPath());
        }
        if (upLoadString.size() > 6) {
            mFeedbackAdapter.getData().remove(6);
            isFull = true;
        } else {
            isFull = false;
        }
        for (int i = 0; i < upLoadString.size(); i++) {
            LogcatUtils.e("", " zw takeSuccess：" + upLoadString.get(i));
        }
        LogcatUtils.e("", " zw takeSuccess size ：" + upLoadString.size());
        mFeedbackAdapter.setData(upLoadString);
    }

    /**
     * Created lazily and bound through TakePhotoInvocationHandler, so calls that need permissions
     * first pass through invoke.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets the helper keep its pending capture state across recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera and gallery results to the helper, which reports back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the permission answer into a type and resumes the call that invoke stored in
        // invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Stores the pending call only when the check returns WAIT, so onRequestPermissionsResult
        // can replay it after the prompt.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void FinishDesTroy() {
        // The key must match the one registered in initCreate.
        ManageActivity.removeActivity("RequestArefund");
    }
}
