/*
 * Shows a vertical list of store entries for one item and wallet address, fetched from the
 * single-store list endpoint. initCreate reads the item id, wallet address and store type from the
 * Intent. initView builds the list and requests the first page. The NetWorkListener callbacks
 * close the progress dialog and then either replace the adapter's rows or toast an error. Tapping
 * a row opens GoodInfoActivity with that row's itemStoreId and the store type passed in by the
 * caller.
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
import com.melsavo.bean.WalletInfoSkuSingBean;
import com.melsavo.databinding.ActivityWallinfoSkuBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.WalletInfoSkuSingAdapter;
import com.melsavo.utils.TextCopyUtils;
import com.ws.universal.tools.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

public class WalletInfoSkuSingActivity extends BaseActivity implements NetWorkListener {
    private Intent mIntent;
    private ActivityWallinfoSkuBinding mActivityWallinfoSkuBinding;
    private WalletInfoSkuSingBean mWalletInfoSkuSingBean;
    private WalletInfoSkuSingAdapter mWalletInfoSkuSingAdapter;
    /**
     * Read once from the "itemId" extra and sent as a query parameter together with walletAddress.
     */
    private String itemId;
    private String walletAddress; //钱包地址
    /**
     * Defaults to -1 when the Intent has no "storeType" extra, and is then passed unchanged to
     * GoodInfoActivity on every row tap.
     */
    private int storeType;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // Uses the same "WalletInfoActivity" key that FinishDesTroy removes, so the registration
        // and the removal must use matching strings.
        ManageActivity.putActivity("WalletInfoActivity", this);
        mActivityWallinfoSkuBinding = ActivityWallinfoSkuBinding.inflate(getLayoutInflater());
        setContentView(mActivityWallinfoSkuBinding.getRoot());
        mIntent = getIntent();
        itemId = mIntent.getStringExtra("itemId");
        storeType = mIntent.getIntExtra("storeType",-1);
        walletAddress =mIntent.getStringExtra("walletAddress"); //钱包地址
    }

    @Override
    protected void initView() {
        mActivityWallinfoSkuBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mActivityWallinfoSkuBinding.inclideTitle.titleRightBtn.setVisibility(View.VISIBLE);
        mActivityWallinfoSkuBinding.inclideTitle.titleTextTv.setText(R.string.wallet_info_listtitle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mActivityWallinfoSkuBinding.rcyData.setLayoutManager(linearLayoutManager);
        mWalletInfoSkuSingAdapter = new WalletInfoSkuSingAdapter();
        mActivityWallinfoSkuBinding.rcyData.setAdapter(mWalletInfoSkuSingAdapter);
        // Reads walletAddress and itemId, so it depends on initCreate having run before initView.
        loadInfoList();
        mWalletInfoSkuSingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {//监听子控件点击事件
               // The lookup starts from the tapped child view, so only that view and its
               // descendants are searched for the copy target.
               TextCopyUtils.copy(getContext(),view.findViewById(R.id.tvItemWallInfoGoodZSDZ));
            }
        });
        mWalletInfoSkuSingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {//监听item点击事件
                mIntent = new Intent(getContext(), GoodInfoActivity.class);
                // Uses itemStoreId rather than itemId as the goodId, so each row opens its own
                // store entry.
                mIntent.putExtra("goodId", mWalletInfoSkuSingAdapter.getData().get(position).itemStoreId);
                mIntent.putExtra("storeType", storeType);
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
        mapInfo.put("walletAddress", walletAddress);
        mapInfo.put("itemId", itemId);
        // Only the first page is requested, with at most 50 entries; no later page is fetched, so
        // results beyond 50 are never shown.
        mapInfo.put("page", "1");
        mapInfo.put("size", "50");
        // 100055 tags this request; onSucceed ignores any response carrying a different requestID.
        okHttpModel.get(ApiUrl.wallet_SingleStoreList_Api, mapInfo, 100055, this);
    }

    @Override
    public void onSucceed(String response, int requestID, CommonalityModel commonalityModel) {
        stopProgressDialog();
        if (requestID == 100055) {
            mWalletInfoSkuSingBean = GsonUtils.parseJObject(response, WalletInfoSkuSingBean.class);
            // A null parse result leaves the rows already shown untouched.
            if (mWalletInfoSkuSingBean != null) {
                if (mWalletInfoSkuSingAdapter.getData() != null) {
                    // Emptying the list before addData replaces the rows instead of appending, so
                    // loading again does not duplicate them.
                    mWalletInfoSkuSingAdapter.getData().clear();
                }
                mWalletInfoSkuSingAdapter.addData(mWalletInfoSkuSingBean.data);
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
        // Exceptions only close the dialog; no message is shown and the current rows remain.
        stopProgressDialog();
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("WalletInfoActivity");
    }
}
