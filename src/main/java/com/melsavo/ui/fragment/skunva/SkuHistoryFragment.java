/*
 * Lists transfer history page by page for one store id and opens a wallet screen for a row's
 * sender or receiver. commentType 1 sends goodsId as skuStoreId to one endpoint and any other
 * value sends it as itemStoreId to another, so setGoodsId and setCommentType must be called before
 * autoData. pageNumber is shared by loadData, onSucceed, onLoadMore and the failure callbacks,
 * which step it back.
 */
package com.melsavo.ui.fragment.skunva;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseFragment;
import com.melsavo.bean.TransHistoryBean;
import com.melsavo.databinding.FragmentSkuhistoryBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.WalletInfoActivity;
import com.melsavo.ui.adapter.SkuHistoryAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class SkuHistoryFragment extends BaseFragment implements NetWorkListener, OnLoadMoreListener {

    private FragmentSkuhistoryBinding mSkuhistoryBinding;
    private SkuHistoryAdapter mSkuHistoryAdapter;
    private Intent mIntent;
    private String goodsId;
    private int commentType;
    private TransHistoryBean mTransHistoryBean;
    /**
     * The host's refresh layout; an empty page marks it as having no more data.
     */
    public RefreshLayout refreshLayoutlive;

    public SkuHistoryFragment(RefreshLayout refreshLayoutlive) {
        this.refreshLayoutlive = refreshLayoutlive;
    }


    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }


    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        mSkuhistoryBinding = FragmentSkuhistoryBinding.inflate(inflater, container, false);
        return mSkuhistoryBinding.getRoot();
    }

    @Override
    public void initView() {

        // A new adapter is made each time the view is built, so earlier rows are not kept.
        mSkuHistoryAdapter = new SkuHistoryAdapter();
        // The list does not scroll itself; scrolling is left to its container.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mSkuhistoryBinding.rcyData.setLayoutManager(linearLayoutManager);
        mSkuhistoryBinding.rcyData.setAdapter(mSkuHistoryAdapter);
        mSkuHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llItemSkuHistoryLeft:
                        mIntent = new Intent(getContext(), WalletInfoActivity.class);
                        // A sender wallet of "0" opens nothing; otherwise its address and name go
                        // to the wallet screen with type 2.
                        if (!mSkuHistoryAdapter.getData().get(position).fromWallet.equals("0")) {
                            mIntent.putExtra("walletAddress", mSkuHistoryAdapter.getData().get(position).fromWallet);
                            mIntent.putExtra("type", 2);
                            mIntent.putExtra("walletName", mSkuHistoryAdapter.getData().get(position).fromWalletName);
                            startActivity(mIntent);
                        }
                        break;
                    case R.id.llItemSkuHistoryRight:
                        // The constant comes first, so a null receiver wallet does not throw and
                        // still opens the screen.
                        if (!"0".equals(mSkuHistoryAdapter.getData().get(position).toWallet)) {
                            mIntent = new Intent(getContext(), WalletInfoActivity.class);
                            mIntent.putExtra("walletAddress", mSkuHistoryAdapter.getData().get(position).toWallet);
                            mIntent.putExtra("type", 2);
                            mIntent.putExtra("walletName", mSkuHistoryAdapter.getData().get(position).toWalletName);
                            startActivity(mIntent);
                        }
                        break;
                    default:
                }
            }
        });
    }

    @Override
    public void autoData() {
        loadData();
    }


    /**
     * Asks for 10 rows of page pageNumber; commentType 1 uses skuStoreId with
     * transHistory_SkuItem_Api, any other value itemStoreId with transHistory_SkuSing_Api.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("size", "10");
        map.put("page", StringUtils.getString(pageNumber));
        if (commentType == 1) {
            map.put("skuStoreId", goodsId);
            okHttpModel.get(ApiUrl.transHistory_SkuItem_Api, map, 100113, this);
        } else {
            map.put("itemStoreId", goodsId);
            okHttpModel.get(ApiUrl.transHistory_SkuSing_Api, map, 100113, this);
        }


    }

    /**
     * Page asked for next, from 1; onLoadMore raises it before the request.
     */
    private int pageNumber = 1;
    /**
     * True after an empty page; while false, onLoadMore clears the no-more-data state.
     */
    private boolean isLoadMore = false;

    @Override
    public void onSucceed(String s, int requestCode, CommonalityModel commonality) {
        switch (requestCode) {
            case 100113:
                mTransHistoryBean = GsonUtils.parseJObject(s, TransHistoryBean.class);
                // A reply without a parsed body or data field changes nothing.
                if(mTransHistoryBean !=null && mTransHistoryBean.data!=null) {
                    // Later pages are appended, e.g. page 3's rows go after those of pages 1 and
                    // 2; page 1 clears the list and adds the new rows.
                    if (pageNumber > 1) {
                        for (int i = 0; i < mTransHistoryBean.data.records.size(); i++) {
                            mSkuHistoryAdapter.getData().add(mTransHistoryBean.data.records.get(i));
                        }
                        mSkuHistoryAdapter.notifyDataSetChanged();
                    } else {
                        if (mSkuHistoryAdapter.getData() != null) {
                            mSkuHistoryAdapter.getData().clear();
                        }
                        mSkuHistoryAdapter.addData(mTransHistoryBean.data.records);
                    }
                    // An empty page ends load-more on the host layout.
                    if (mTransHistoryBean.data.records.size() < 1) {
                        refreshLayoutlive.finishLoadMoreWithNoMoreData();
                        isLoadMore = true;
                    } else {
                        isLoadMore = false;
                    }
                }
                // Other request codes are ignored.
                break;
        }
    }

    /**
     * Failures and errors leave the list with its current rows, and the page number steps back so
     * the same page is requested again.
     */
    @Override
    public void onFail(CommonalityModel commonality) {
        // Page 1 is never lowered, so a failed first load asks for page 1 again.
        if (pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void onError(Exception e) {
        if (pageNumber > 1) {
            pageNumber--;
        }
    }


    /**
     * Raises the page and requests it, e.g. from 2 to 3, and ends the spinner at once; no page
     * total is checked here, so only an empty reply stops loading.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            if (!isLoadMore) {
                refreshLayout.resetNoMoreData();
            }
            pageNumber++;
            loadData();
            refreshLayout.finishLoadMore();
        }
    }
}
