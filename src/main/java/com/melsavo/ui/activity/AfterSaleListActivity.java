/*
 * Shows the user's after-sale orders as a paged list with pull-to-refresh and load-more.
 * pageNumber is the shared cursor: onRefresh resets it to 1, onLoadMore increments it, loadData
 * sends it with a page size of 10, and onSucceed replaces the list for page 1 or appends for later
 * pages. Tapping a row opens AfterSaleInfoActivity with that row's serviceOrderSn. Bus events 2210
 * and 2211 rewrite the state of matching rows in place without a reload.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.ServiceOrderListBean;
import com.melsavo.databinding.ActivityAftersalelistBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.AfterSaleAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:售后列表
 */
public class AfterSaleListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, NetWorkListener {

    private ActivityAftersalelistBinding mAftersalelistBinding;
    private Intent mIntent;
    /**
     * Current page; starts at 1 and is the only request value that changes between loads.
     */
    private int pageNumber = 1;
    private AfterSaleAdapter mAfterSaleAdapter;
    /**
     * Last parsed page response; each response overwrites it.
     */
    public ServiceOrderListBean mServiceOrderListBean;


    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(AfterSaleListActivity.class.getSimpleName(), this);
        EventBusUtil.resgisterEventBus(this);
        mAftersalelistBinding = ActivityAftersalelistBinding.inflate(getLayoutInflater());
        setContentView(mAftersalelistBinding.getRoot());
    }




    @Override
    protected void initView() {

        mAftersalelistBinding.refreshLayoutlive.setOnRefreshListener(this);
        mAftersalelistBinding.refreshLayoutlive.setOnLoadMoreListener(this);

        //标题
        mAftersalelistBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mAftersalelistBinding.inclideTitle.titleTextTv.setText(getString(R.string.aftersale_title));
        mAftersalelistBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> finish());

        mAftersalelistBinding.inclideTitle.titleRightBtn.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                //联系客服
                mIntent = new Intent(getContext(), KfActivity.class);
                startActivity(mIntent);
            }
        });
        mAftersalelistBinding.inclideTitle.titleRightBtn.setVisibility(View.VISIBLE);
        mAftersalelistBinding.inclideTitle.titleRightBtn.setBackground(getDrawable(R.mipmap.icon_me_lx_kf));


        mAftersalelistBinding.refreshLayoutlive.setOnRefreshListener(this);
        mAftersalelistBinding.refreshLayoutlive.setOnLoadMoreListener(this);

        //默认纵向
        LinearLayoutManager gridLayout = new LinearLayoutManager(getContext());
        //设置布局管理器，纵向
        gridLayout.setOrientation(RecyclerView.VERTICAL);
        mAftersalelistBinding.rcyData.setLayoutManager(gridLayout);

        if(mAfterSaleAdapter == null){
            mAfterSaleAdapter = new AfterSaleAdapter();
        }
        mAftersalelistBinding.rcyData.setAdapter(mAfterSaleAdapter);
        //售后列表item的click事件
        mAfterSaleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //售后列表详细界面
                mIntent = new Intent(getContext(), AfterSaleInfoActivity.class);
                // position indexes the adapter's current data, so the order number matches the
                // tapped row.
                mIntent.putExtra("serviceOrderSn", mAfterSaleAdapter.getData().get(position).serviceOrderSn);
                startActivity(mIntent);
            }
        });
        // autoRefresh fires onRefresh, which loads the first page; no other initial request is
        // made.
        mAftersalelistBinding.refreshLayoutlive.autoRefresh();

    }


    /**
     * Builds the list request; the reply returns to onSucceed as action 100086.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", StringUtils.getString(pageNumber));
        map.put("size", "10");
        okHttpModel.get(ApiUrl.serviceOrderList_Api, map, 100086, this);
    }

    @Override
    public void onSucceed(String result, int action, CommonalityModel commonalityModel) {
        stopProgressDialog();
        switch (action) {
            case 100086:
                //售后订单列表
                mServiceOrderListBean = GsonUtils.parseJObject(result, ServiceOrderListBean.class);
                if (mServiceOrderListBean != null && mServiceOrderListBean.data!=null) {

                    // Page 1 replaces and later pages append; e.g. after a refresh, page 1 with 10
                    // records fills the list, then load-more sends page 2 and its records go after
                    // them.
                    if (pageNumber > 1) {
                        for (int i = 0; i < mServiceOrderListBean.data.records.size(); i++) {
                            mAfterSaleAdapter.getData().add(mServiceOrderListBean.data.records.get(i));
                        }
                        mAfterSaleAdapter.notifyDataSetChanged();
                    } else {
                        // Clearing before addData keeps a refresh from duplicating rows already
                        // shown.
                        if (mAfterSaleAdapter.getData() != null) {
                            mAfterSaleAdapter.getData().clear();
                        }
                        mAfterSaleAdapter.addData(mServiceOrderListBean.data.records);
                    }
                    // A page with no records marks the list fully loaded, stopping load-more until
                    // the next refresh calls resetNoMoreData; a short non-empty page does not,
                    // e.g. 3 records on page 2 still allows a request for page 3.
                    if (mServiceOrderListBean.data.records.size() < 1)
                        mAftersalelistBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }

    }


    @Override
    public void onFail(CommonalityModel commonalityModel) {
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getErrorDesc());
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // e.g. page 3 fails, pageNumber returns to 2, and the next load-more requests 3. onFail
        // does not do this.
        if (pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            pageNumber = 1;
            loadData();
            // The refresh and load-more indicators close as soon as the request is sent, not when
            // its response arrives.
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // The page is advanced before the request, so loadData sends the next page number.
            pageNumber++;
            loadData();

            refreshLayout.finishLoadMore();
        }
    }


    /**
     * 撤消和售后撤消售后申请，改变list的那一条的状态
     *
     * @param oid
     */
    private void removeData(String oid, int type) {
        //刷新数据，只改变申请状态，
        for (int i = 0; i < mAfterSaleAdapter.getData().size(); i++) {
            // Every row with the same service order number gets the new state; if none match, the
            // data is unchanged but the list is still redrawn.
            if (oid.equals(mAfterSaleAdapter.getData().get(i).serviceOrderSn)) {
                mAfterSaleAdapter.getData().get(i).state = type;
            }
        }
        mAfterSaleAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final BaseBusData busdata) {
        // 2210 (posted by the detail screen after a revoke) sets state 70 and 2211 sets state 40;
        // both cast busdata.object to the service order number String, and other actions are
        // ignored.
        switch (busdata.action) {
            //撤回订单
            case 2210:
                //售后单号
                removeData((String) busdata.object, 70);
                break;
            //需要回传：换货或退货登记物流信息
            case 2211:
                //售后单号
                removeData((String) busdata.object, 40);
                break;
        }
    }


    @Override
    protected void FinishDesTroy() {
        // Removes the ManageActivity entry and the bus registration made in initCreate.
        ManageActivity.removeActivity(AfterSaleListActivity.class.getSimpleName());
        EventBusUtil.unResgisterEventBus(this);
    }
}
