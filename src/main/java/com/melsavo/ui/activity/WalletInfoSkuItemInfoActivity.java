/*
 * Shows a vertical list of items for one store, fetched from the wallet commodity endpoint. The
 * store id arrives as an Intent extra in initCreate. initView builds the list and starts the
 * request. The NetWorkListener callbacks close the progress dialog and then either refill the
 * adapter or show an error toast. Tapping a row opens GoodInfoActivity for that row, and tapping a
 * row's child view hands its tvItemWallInfoGoodZSDZ view to TextCopyUtils.copy.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.barlibrary.ImmersionBar;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.WalletInfoSkuItemInfoBean;
import com.melsavo.databinding.ActivityWallinfoSkuBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.WalletInfoSkuItemInfoAdapter;
import com.melsavo.utils.TextCopyUtils;
import com.ws.universal.tools.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

public class WalletInfoSkuItemInfoActivity extends BaseActivity implements NetWorkListener {
    private Intent mIntent;
    private ActivityWallinfoSkuBinding mActivityWallinfoSkuBinding;
    private WalletInfoSkuItemInfoBean mWalletInfoSkuItemInfoBean;
    private WalletInfoSkuItemInfoAdapter mWalletInfoSkuItemInfoAdapter;
    /**
     * Set once from the "storeId" extra in initCreate and sent unchanged as the only query
     * parameter; it is null if the caller did not supply the extra.
     */
    private String storeId;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // Registered in ManageActivity under "WalletInfoActivity", and FinishDesTroy removes that
        // same key, so the two strings must be changed together.
        ManageActivity.putActivity("WalletInfoActivity", this);
        mActivityWallinfoSkuBinding = ActivityWallinfoSkuBinding.inflate(getLayoutInflater());
        setContentView(mActivityWallinfoSkuBinding.getRoot());
        mIntent = getIntent();
        storeId = mIntent.getStringExtra("storeId");
    }

    @Override
    protected void initView() {
        mActivityWallinfoSkuBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mActivityWallinfoSkuBinding.inclideTitle.titleRightBtn.setVisibility(View.VISIBLE);
        mActivityWallinfoSkuBinding.inclideTitle.titleTextTv.setText(R.string.wallet_info_listtitle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mActivityWallinfoSkuBinding.rcyData.setLayoutManager(linearLayoutManager);
        mWalletInfoSkuItemInfoAdapter = new WalletInfoSkuItemInfoAdapter();
        mActivityWallinfoSkuBinding.rcyData.setAdapter(mWalletInfoSkuItemInfoAdapter);
        // Reads storeId, so it depends on initCreate having run before initView.
        loadInfoList();
        mWalletInfoSkuItemInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {//监听子控件点击事件
               // The lookup starts from the tapped child view, so the copy target is searched only
               // within that view and its descendants.
               TextCopyUtils.copy(getContext(),view.findViewById(R.id.tvItemWallInfoGoodZSDZ));
            }
        });
        mWalletInfoSkuItemInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {//监听item点击事件
                mIntent = new Intent(getContext(), GoodInfoActivity.class);
                // The tapped row's storeId becomes the goodId extra, and storeType is fixed at 2
                // here rather than taken from the caller.
                mIntent.putExtra("goodId", mWalletInfoSkuItemInfoAdapter.getData().get(position).storeId);
                mIntent.putExtra("storeType", 2);
                startActivity(mIntent);
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadInfoList() {
        // Each of onSucceed, onFail and onError calls stopProgressDialog first, so every outcome
        // of the request closes this dialog.
        showProgressDialog(getContext(), false);
        Map<String, String> mapInfo = new HashMap<>();
        mapInfo.put("storeId", storeId);
        // 100056 tags this request; onSucceed ignores any response carrying a different requestID.
        okHttpModel.get(ApiUrl.wallet_commodity_Api, mapInfo, 100056, this);
    }

    @Override
    public void onSucceed(String response, int requestID, CommonalityModel commonalityModel) {
        stopProgressDialog();
        if (requestID == 100056) {
            mWalletInfoSkuItemInfoBean = GsonUtils.parseJObject(response, WalletInfoSkuItemInfoBean.class);
            // A null parse result leaves the rows already shown untouched.
            if (mWalletInfoSkuItemInfoBean != null) {
                if (mWalletInfoSkuItemInfoAdapter.getData() != null) {
                    // Emptying the list before addData replaces the rows instead of appending, so
                    // loading again does not duplicate them.
                    mWalletInfoSkuItemInfoAdapter.getData().clear();
                }
                mWalletInfoSkuItemInfoAdapter.addData(mWalletInfoSkuItemInfoBean.data);
            }
        }
    }

    @Override
    public void onFail(CommonalityModel commonalityModel) {
        stopProgressDialog();
        // Every failure closes the dialog, but only status codes other than 17001 show the
        // server's error description as a toast.
        if (commonalityModel.getStatusCode() != 17001) { //状态码 17001 不提示
            ToastUtils.showShort(commonalityModel.getErrorDesc());
        }
    }

    @Override
    public void onError(Exception exception) {
        // Exceptions only close the dialog; the user sees no message and the list keeps its
        // previous rows.
        stopProgressDialog();
    }

    @Override
    protected void FinishDesTroy() {
        // Removes the key registered in initCreate, keeping ManageActivity's entry tied to this
        // activity's lifetime.
        ManageActivity.removeActivity("WalletInfoActivity");
    }
}
