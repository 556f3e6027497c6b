/*
 * Lists the entries of one SKU held at a wallet address, using the skuId, storeType and
 * walletAddress extras that WalletInfoActivity supplies. initCreate reads those extras. initView
 * builds the list and sends a single request tagged 100054, and onSucceed replaces the adapter
 * contents with the reply. Tapping a row opens GoodInfoActivity for that row's skuStoreId with the
 * storeType that was received; tapping a row's child view hands the address text to TextCopyUtils.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.barlibrary.ImmersionBar;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.WalletInfoSkuItemBean;
import com.melsavo.databinding.ActivityWallinfoSkuBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.WalletInfoSkuItemAdapter;
import com.melsavo.utils.TextCopyUtils;
import com.ws.universal.tools.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

public class WalletInfoSkuItemActivity extends BaseActivity implements NetWorkListener {

    private ActivityWallinfoSkuBinding mActivityWallinfoSkuBinding;
    private WalletInfoSkuItemAdapter mWalletInfoSkuAdapter;
    private Intent mIntent;
    private int storeType;
    private String skuId;
    private String walletAddress;
    private WalletInfoSkuItemBean mWalletInfoSkuItemBean;


    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // Registers under the key "WalletInfoActivity", the same key WalletInfoActivity uses, and
        // FinishDesTroy removes that same key.
        ManageActivity.putActivity("WalletInfoActivity", this);
        mActivityWallinfoSkuBinding = ActivityWallinfoSkuBinding.inflate(getLayoutInflater());
        setContentView(mActivityWallinfoSkuBinding.getRoot());
        mIntent = getIntent();
        skuId = mIntent.getStringExtra("skuId");
        // Falls back to -1 when the extra is absent; the value is passed to GoodInfoActivity
        // unchanged.
        storeType = mIntent.getIntExtra("storeType", -1);
        walletAddress = mIntent.getStringExtra("walletAddress");
    }

    @Override
    protected void initView() {
        mActivityWallinfoSkuBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);//使用自定义的标题
        // The right button is made visible, but no listener is attached to it here.
        mActivityWallinfoSkuBinding.inclideTitle.titleRightBtn.setVisibility(View.VISIBLE);
        mActivityWallinfoSkuBinding.inclideTitle.titleTextTv.setText(R.string.wallet_info_listtitle);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        mActivityWallinfoSkuBinding.rcyData.setLayoutManager(manager);
        mWalletInfoSkuAdapter = new WalletInfoSkuItemAdapter();
        mActivityWallinfoSkuBinding.rcyData.setAdapter(mWalletInfoSkuAdapter);
        // Sent once per initView; this screen has no refresh or paging callbacks.
        loadInfoList();//获取数据
        mWalletInfoSkuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reuses the mIntent field; the launch Intent was already read in initCreate.
                mIntent = new Intent(getContext(), GoodInfoActivity.class);
                mIntent.putExtra("goodId", mWalletInfoSkuAdapter.getData().get(position).skuStoreId);
                mIntent.putExtra("storeType", storeType);
                startActivity(mIntent);
            }
        });

        mWalletInfoSkuAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                TextCopyUtils.copy(getContext(),(TextView) view.findViewById(R.id.tvItemWallInfoGoodZSDZ));
            }
        });
    }


    private void loadInfoList() {
        // The dialog is dismissed by whichever of onSucceed, onFail or onError runs first.
        showProgressDialog(getContext(), false);
        Map<String, String> map = new HashMap<>();
        map.put("walletAddress", walletAddress);//钱包地址
        map.put("skuId", skuId);//skuId
        // Always asks for page 1 with 50 rows, so entries beyond the fiftieth are never fetched.
        map.put("page", "1");//页码
        map.put("size", "50");
        okHttpModel.get(ApiUrl.wallet_Commodity_Api, map, 100054, this);
    }

    @Override
    public void onSucceed(String result, int tag, CommonalityModel commonalityModel) {
        stopProgressDialog();
        switch (tag) {
            case 100054://钱包详情 列表
                mWalletInfoSkuItemBean = GsonUtils.parseJObject(result, WalletInfoSkuItemBean.class);
                // Replaces, rather than appends to, whatever the adapter already held.
                if (mWalletInfoSkuItemBean != null) {
                    if (mWalletInfoSkuAdapter.getData() != null)
                        mWalletInfoSkuAdapter.getData().clear();
                    mWalletInfoSkuAdapter.addData(mWalletInfoSkuItemBean.data);
                }
                break;
        }
    }


    @Override
    public void onFail(CommonalityModel commonalityModel) {
        stopProgressDialog();
        int code = commonalityModel.getStatusCode();
        // As in WalletInfoActivity, status code 17001 suppresses the toast.
        if (code != 17001) {
            ToastUtils.showShort(commonalityModel.getErrorDesc());
        }
    }

    @Override
    public void onError(Exception e) {
        // Exceptions only dismiss the dialog; the list keeps its previous contents.
        stopProgressDialog();
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("WalletInfoActivity");
    }
}
