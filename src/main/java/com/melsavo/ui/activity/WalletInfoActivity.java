/*
 * Shows one wallet's header and a paged list of the goods held at the address passed in the
 * launching Intent, and lets the user follow that wallet. initCreate reads the extras, and
 * initView wires the refresh layout and adapter and sends the header request. The refresh layout's
 * auto-refresh then drives onRefresh and onLoadMore, which send the paged list requests.
 * Successful responses all come back through onSucceed, routed by the tag each request handed to
 * okHttpModel: 100052 for the header, 100053 for a list page and 1000122 for the follow toggle.
 * pageNumber and mLoadingMore are shared by the paging callbacks, onSucceed and onError.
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
import com.melsavo.bean.WalletBean;
import com.melsavo.bean.WalletCreateBean;
import com.melsavo.bean.WalletInfoListBean;
import com.melsavo.databinding.ActivityWalletinfoBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.WalletInfoListAdapter;
import com.melsavo.utils.TextCopyUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletInfoActivity extends BaseActivity implements NetWorkListener, OnLoadMoreListener, OnRefreshListener {

    private ActivityWalletinfoBinding mWalletinfoBinding;
    private WalletInfoListAdapter mWalletInfoListAdapter;
    private WalletInfoListBean mWalletInfoListBean;
    private Intent mIntent;
    /**
     * Value 1 hides the follow button and uses the fixed title; any other value shows the follow
     * button and builds the title from walletName, which is only read when type is 2.
     */
    private int type;
    private WalletBean mWalletBean;
    /**
     * Header response; it stays null until a 100052 reply parses, and follow() needs its data.id.
     */
    private WalletCreateBean mWalletBeanService;
    private String walletAddress;
    /**
     * One-based page sent to the list request. It is reset to 1 on refresh, raised before each
     * load-more and lowered again by onError when that load-more fails.
     */
    private int pageNumber = 1;
    /**
     * True only while a load-more request is outstanding, so onError knows whether to roll
     * pageNumber back.
     */
    private boolean mLoadingMore;
    private String walletName;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        ManageActivity.putActivity("WalletInfoActivity", this);
        mWalletinfoBinding = ActivityWalletinfoBinding.inflate(getLayoutInflater());
        setContentView(mWalletinfoBinding.getRoot());
        mIntent = getIntent();
        mWalletBean = (WalletBean) mIntent.getParcelableExtra("mWalletBean");
        walletAddress = mIntent.getStringExtra("walletAddress");
        // Defaults to 1 when the extra is absent, so a launch without a type gets the own-wallet
        // layout.
        type = mIntent.getIntExtra("type", 1);
        if (type == 2)
            walletName = mIntent.getStringExtra("walletName");
    }

    @Override
    protected void initView() {
        mWalletinfoBinding.refreshLayoutlive.setOnRefreshListener(this);
        mWalletinfoBinding.refreshLayoutlive.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, which loads page 1 of the list, so the list needs no
        // explicit request here; the listener must already be set by the lines above.
        mWalletinfoBinding.refreshLayoutlive.autoRefresh();
        mWalletinfoBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        if (type == 1)//我的钱包
            mWalletinfoBinding.inclideTitle.titleTextTv.setText(R.string.wallet_info_title);
        else
            mWalletinfoBinding.inclideTitle.titleTextTv.setText(StringUtils.getString(new String[]{walletName, "的卡包"}));
        mWalletinfoBinding.inclideTitle.titleTextTv.setTextColor(getColor(R.color.white));
        mWalletinfoBinding.inclideTitle.titleRightBtn.setText(R.string.wallet_info_jilu);
        mWalletinfoBinding.inclideTitle.titleRightBtn.setTextColor(getColor(R.color.white));
        mWalletinfoBinding.inclideTitle.titleLeftBtn.setBackground(getDrawable(R.mipmap.icon_back_white));
        mWalletinfoBinding.inclideTitle.titleLeftBtn.setOnClickListener(view -> finish());
        mWalletinfoBinding.refreshLayoutlive.setHeaderHeight(100);
        // Pre-fills the header from the passed bean so it is not blank while waiting; the 100052
        // reply later overwrites these same views.
        if (mWalletBean != null) {
            mWalletinfoBinding.tvWaletInfoName.setText(mWalletBean.name);//钱包名字
            mWalletinfoBinding.tvWaletInfoRiches.setText(StringUtils.getString(mWalletBean.riches));//价值
            // The address shown comes from the separate walletAddress extra, not from the bean.
            mWalletinfoBinding.tvWaletInfoAddress.setText(StringUtils.getString(walletAddress));//地址
            LogcatUtils.e(" avatar " + mWalletBean.avatar);
            GlideUtils.loadHeadImage(mWalletBean.avatar, mWalletinfoBinding.imgWalletInfoHead);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        mWalletinfoBinding.rcyData.setLayoutManager(manager);
        mWalletInfoListAdapter = new WalletInfoListAdapter();
        mWalletinfoBinding.rcyData.setAdapter(mWalletInfoListAdapter);

        if (type == 1) {
            mWalletinfoBinding.tvWaletInfoFollow.setVisibility(View.GONE);
        } else {
            mWalletinfoBinding.tvWaletInfoFollow.setVisibility(View.VISIBLE);
        }
        // The listener is attached for every type, but for type 1 the button is GONE and cannot be
        // tapped.
        mWalletinfoBinding.tvWaletInfoFollow.setOnClickListener(view -> follow());

        mWalletinfoBinding.tvWalletInfoCopyAdd.setOnClickListener(view -> {
            TextCopyUtils.copy(getContext(), mWalletinfoBinding.tvWaletInfoAddress);
        });

        mWalletInfoListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Looks up the address TextView under the clicked child view and hands it to
                // TextCopyUtils.
                TextCopyUtils.copy(getContext(), (TextView) view.findViewById(R.id.tvItemWallInfoGoodZSDZ));
            }
        });

        // Requests only the header; the list rows come from the auto-refresh started above.
        loadData();
        mWalletInfoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Routing rule: count 1 opens GoodInfoActivity with skuStoreId for goodsType 1 or
                // itemStoreId for goodsType 2. Count above 1 opens a grouped list,
                // WalletInfoSkuItemActivity by skuId for goodsType 1 and WalletInfoSkuSingActivity
                // by itemId otherwise. For example, count 3 with goodsType 2 opens
                // WalletInfoSkuSingActivity. Count 1 with any other goodsType, or count below 1,
                // opens nothing.
                if (mWalletInfoListAdapter.getData().get(position).count == 1 && mWalletInfoListAdapter.getData().get(position).goodsType == 1) {
                    // Reuses the mIntent field; the launch Intent was already read in initCreate.
                    mIntent = new Intent(getContext(), GoodInfoActivity.class);
                    mIntent.putExtra("goodId", mWalletInfoListAdapter.getData().get(position).skuStoreId);
                    mIntent.putExtra("storeType", mWalletInfoListAdapter.getData().get(position).goodsType);
                    startActivity(mIntent);
                } else if (mWalletInfoListAdapter.getData().get(position).count == 1 && mWalletInfoListAdapter.getData().get(position).goodsType == 2) {
                    mIntent = new Intent(getContext(), GoodInfoActivity.class);
                    mIntent.putExtra("goodId", mWalletInfoListAdapter.getData().get(position).itemStoreId);
                    mIntent.putExtra("storeType", mWalletInfoListAdapter.getData().get(position).goodsType);
                    startActivity(mIntent);
                } else if (mWalletInfoListAdapter.getData().get(position).count > 1) {
                    if (mWalletInfoListAdapter.getData().get(position).goodsType == 1) {
                        mIntent = new Intent(getContext(), WalletInfoSkuItemActivity.class);
                        mIntent.putExtra("skuId", mWalletInfoListAdapter.getData().get(position).skuId);
                        mIntent.putExtra("storeType", mWalletInfoListAdapter.getData().get(position).goodsType);
                        // Forwards the address so the next screen queries the same wallet.
                        mIntent.putExtra("walletAddress", walletAddress);
                        startActivity(mIntent);
                    } else {//其他
                        mIntent = new Intent(getContext(), WalletInfoSkuSingActivity.class);
                        mIntent.putExtra("itemId", mWalletInfoListAdapter.getData().get(position).itemId);
                        mIntent.putExtra("storeType", mWalletInfoListAdapter.getData().get(position).goodsType);
                        mIntent.putExtra("walletAddress", walletAddress);
                        startActivity(mIntent);
                    }
                }
            }
        });
    }

    /**
     * Posts a favourite toggle for this wallet. The reply arrives under tag 1000122, and the
     * button's look is then set from the server's currentFavoriteState rather than flipped
     * locally.
     */
    private void follow() {
        // the wallet id is only known once the detail request has answered
        if (mWalletBeanService == null || mWalletBeanService.data == null)
            return;
        Map<String, String> map = new HashMap<>();
        map.put("id", mWalletBeanService.data.id);
        map.put("type", "4");//类型 4：钱包
        okHttpModel.post(ApiUrl.userFavorite_Api, map, 1000122, this);
    }

    /**
     * GETs the header by address under tag 100052. No progress dialog is shown here, although
     * onSucceed dismisses one anyway.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("walletAddress", walletAddress);//钱包地址
        okHttpModel.get(ApiUrl.wallet_Detail_Api, map, 100052, this);
    }

    /**
     * Fetches one page of 10 rows under tag 100053 using the current pageNumber, so callers must
     * set pageNumber first.
     */
    private void loadInfoList() {
        Map<String, String> map = new HashMap<>();
        map.put("walletAddress", walletAddress);//钱包地址
        map.put("page", StringUtils.getString(pageNumber));//页码
        map.put("size", "10");
        okHttpModel.get(ApiUrl.wallet_GoodsList_Api, map, 100053, this);

    }

    @Override
    public void onSucceed(String result, int tag, CommonalityModel commonalityModel) {
        // Dismissed for every tag, before routing.
        stopProgressDialog();
        switch (tag) {
            case 100052://钱包详情
                // The parsed bean may be null, so the views are only touched after the check
                // below.
                mWalletBeanService = GsonUtils.parseJObject(result, WalletCreateBean.class);
                if (mWalletBeanService != null && mWalletBeanService.data != null) {
                    mWalletinfoBinding.tvWaletInfoRiches.setText(StringUtils.getString(mWalletBeanService.data.riches));//价值
                    mWalletinfoBinding.tvWaletInfoName.setText(mWalletBeanService.data.name);//钱包名字
                    mWalletinfoBinding.tvWaletInfoRiches.setText(StringUtils.getString(mWalletBeanService.data.riches));//价值
                    mWalletinfoBinding.tvWaletInfoAddress.setText(StringUtils.getString(mWalletBeanService.data.walletAddress));//地址
                    GlideUtils.loadHeadImage(mWalletBeanService.data.avatar, mWalletinfoBinding.imgWalletInfoHead);
                    // Uses the same two button styles as the 1000122 branch, so the button looks
                    // the same whether its state came from the detail load or from a toggle.
                    if (mWalletBeanService.data.favorite) {//是否关注 true 是 false 否
                        mWalletinfoBinding.tvWaletInfoFollow.setText("✔已关注");
                        mWalletinfoBinding.tvWaletInfoFollow.setBackground(getDrawable(R.drawable.btn_white_board_5));
                        mWalletinfoBinding.tvWaletInfoFollow.setTextColor(getColor(R.color.white));
                    } else {
                        mWalletinfoBinding.tvWaletInfoFollow.setText("关注");
                        mWalletinfoBinding.tvWaletInfoFollow.setBackground(getDrawable(R.drawable.btn_white_radius_5));
                        mWalletinfoBinding.tvWaletInfoFollow.setTextColor(getColor(R.color.sku_color));
                    }
                }
                break;
            case 100053://钱包详情 列表
                // Cleared as soon as any page reply arrives, so a later onError does not roll back
                // a page that already succeeded.
                mLoadingMore = false;
                mWalletInfoListBean = GsonUtils.parseJObject(result, WalletInfoListBean.class);
                if (mWalletInfoListBean != null && mWalletInfoListBean.data != null) {
                    // Pages after the first are appended and page 1 replaces the list. For
                    // example, a refresh followed by two load-mores gives page 1 replacing
                    // everything, then pages 2 and 3 added to the end.
                    if (pageNumber > 1) {
                        for (int index = 0; index < mWalletInfoListBean.data.size(); index++) {
                            mWalletInfoListAdapter.getData().add(mWalletInfoListBean.data.get(index));
                        }
                        mWalletInfoListAdapter.notifyDataSetChanged();
                    } else {
                        if (mWalletInfoListAdapter.getData() != null)
                            mWalletInfoListAdapter.getData().clear();
                        mWalletInfoListAdapter.addData(mWalletInfoListBean.data);
                    }
                    // Only an empty page ends paging. A short page, such as 7 rows on page 2,
                    // still allows another load-more; if page 3 then returns 0 rows, the footer
                    // switches to no-more-data.
                    if (mWalletInfoListBean.data.size() < 1) //没有数据了
                        mWalletinfoBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
                }
                break;
            case 1000122:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // optInt yields 0 when the key is absent, which gives the unfollowed style. A
                    // missing "data" object makes getJSONObject throw, which the catch below
                    // absorbs, leaving the button unchanged.
                    if (data.optInt("currentFavoriteState") == 1) {
                        mWalletinfoBinding.tvWaletInfoFollow.setText("✔已关注");
                        mWalletinfoBinding.tvWaletInfoFollow.setBackground(getDrawable(R.drawable.btn_white_board_5));
                        mWalletinfoBinding.tvWaletInfoFollow.setTextColor(getColor(R.color.white));
                    } else {
                        mWalletinfoBinding.tvWaletInfoFollow.setText("关注");
                        mWalletinfoBinding.tvWaletInfoFollow.setBackground(getDrawable(R.drawable.btn_white_radius_5));
                        mWalletinfoBinding.tvWaletInfoFollow.setTextColor(getColor(R.color.sku_color));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void onFail(CommonalityModel commonalityModel) {
        stopProgressDialog();
        int code = commonalityModel.getStatusCode();
        // Status code 17001 is handled silently; every other failure shows the server's error
        // text.
        if (code != 17001) {
            ToastUtils.showShort(commonalityModel.getErrorDesc());
        }
    }

    @Override
    public void onError(Exception e) {
        // Exceptions dismiss the dialog and step back a failed page; nothing is shown to the user.
        stopProgressDialog();
        // Only a failed load-more is rolled back, so a failed refresh leaves pageNumber at 1.
        if (mLoadingMore) {
            mLoadingMore = false;
            pageNumber--;
        }
    }

    @Override
    protected void FinishDesTroy() {
        // Removes the entry registered under the same key in initCreate.
        ManageActivity.removeActivity("WalletInfoActivity");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            pageNumber = 1;//页码
            mLoadingMore = false;
            loadInfoList();
            // The refresh indicator is closed right after sending, not when the reply lands.
            // resetNoMoreData re-enables load-more after an earlier empty page.
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // Raised before the request so loadInfoList asks for the next page; if it fails,
            // onError lowers it back.
            pageNumber++;//页码
            mLoadingMore = true;
            loadInfoList();
            refreshLayout.finishLoadMore();
        }
    }

    private void upDateRiches(WalletBean mWalletBean) {

    }
}
