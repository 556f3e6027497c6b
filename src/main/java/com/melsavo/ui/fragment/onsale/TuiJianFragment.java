/*
 * Shows a paged list of sale entries (saleType "4") in a RecyclerView that does not scroll on its
 * own, and checks the server for a newer app build. initView wires the adapter and item-click
 * routing, replays the cached first page through cacheData, then posts the update request.
 * Responses come back through onSucceed, keyed by request code: 100020 list pages go to cacheData,
 * and 100103 update info may open a dialog that leads to a permission check and DownloadInstaller.
 * pageNumber and isLoadMore are shared by the refresh and load-more callbacks, loadData and
 * cacheData, and failed requests roll pageNumber back.
 */
package com.melsavo.ui.fragment.onsale;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseFragment;
import com.melsavo.bean.PreSaleBean;
import com.melsavo.bean.UpDateAppBean;
import com.melsavo.databinding.FragmentSalePreBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.CaseInfoActivity;
import com.melsavo.ui.activity.SkuItemInfoActvity;
import com.melsavo.ui.activity.SkuSingInfoActvity;
import com.melsavo.ui.adapter.PreSaleAdapter;
import com.melsavo.utils.PubDiaUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.permission.AppActivityTarget;
import com.ws.universal.tools.permission.PermissionListener;
import com.ws.universal.tools.permission.SettingExecutor;
import com.ws.universal.tools.permission.SettingService;
import com.ws.universal.tools.permission.WsAndPermission;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.PermissionUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.zenglb.downloadinstaller.AppUtils;
import com.zenglb.downloadinstaller.DownloadInstaller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuiJianFragment extends BaseFragment implements NetWorkListener, OnRefreshListener, OnLoadMoreListener {

    private FragmentSalePreBinding mSalePreBinding;
    private PreSaleAdapter mPreSaleAdapter;
    private PreSaleBean mPreSaleBean;
    private Intent mIntent;
    /**
     * One-based page number sent as "page". Load-more raises it before requesting, and fail or
     * error lowers it again so the next attempt asks for the same page. A value of 1 also tells
     * cacheData to replace the list and rewrite the cache.
     */
    private int pageNumber = 1;
    /**
     * Set to true once a page arrives with no entries; onLoadMore only calls resetNoMoreData while
     * this is false.
     */
    private boolean isLoadMore = false;
    /**
     * Null when the no-argument constructor is used; autoData and the no-more-data signal in
     * cacheData then do nothing.
     */
    public RefreshLayout refreshLayoutlive;

    public TuiJianFragment() {
    }

    public TuiJianFragment(RefreshLayout refreshLayoutlive) {
        this.refreshLayoutlive = refreshLayoutlive;
    }

    @Override
    public View getRootView(LayoutInflater mInflater, ViewGroup mainContainer) {
        mSalePreBinding = FragmentSalePreBinding.inflate(mInflater,mainContainer,false);
        return mSalePreBinding.getRoot();
    }

    @Override
    public void initView() {
        // Vertical scrolling is disabled on the layout manager, so this RecyclerView does not
        // scroll vertically by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mSalePreBinding.rcyData.setLayoutManager(layoutManager);
        // The adapter is kept if initView runs again, so it is created only once per fragment
        // instance.
        if(mPreSaleAdapter==null)mPreSaleAdapter = new PreSaleAdapter();
        mSalePreBinding.rcyData.setAdapter(mPreSaleAdapter);
        mPreSaleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Routing: more than one SKU opens CaseInfoActivity with caseId, and no SKU does
                // nothing. With exactly one SKU, a single item opens SkuSingInfoActvity with
                // itemId and several items open SkuItemInfoActvity with skuId. A single SKU with
                // an empty itemList matches no branch.
                if(mPreSaleAdapter.getData().get(position).skuList.size()>1){
                    mIntent = new Intent(getContext(), CaseInfoActivity.class);
                    mIntent.putExtra("caseId",mPreSaleAdapter.getData().get(position).caseId);
                    startActivity(mIntent);
                }else if(mPreSaleAdapter.getData().get(position).skuList.size()<1){
                    return;
                }else if(mPreSaleAdapter.getData().get(position).skuList.get(0).itemList.size()==1){
                    mIntent = new Intent(getContext(), SkuSingInfoActvity.class);
                    mIntent.putExtra("itemId",mPreSaleAdapter.getData().get(position).skuList.get(0).itemList.get(0).itemId);
                    startActivity(mIntent);
                }else if(mPreSaleAdapter.getData().get(position).skuList.get(0).itemList.size()>1){
                    mIntent = new Intent(getContext(), SkuItemInfoActvity.class);
                    mIntent.putExtra("skuId",mPreSaleAdapter.getData().get(position).skuList.get(0).skuId);
                    startActivity(mIntent);
                }
            }
        });
        mPreSaleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ToastUtils.showShort("点击了item上的View "+position);
            }
        });
        // Reset to 1 so cacheData treats the cached JSON as page one: it clears the adapter and
        // stores the same string under the "TuiJianFragment" key again. If the cached string
        // parses to null or has no data, the list stays as it is.
        pageNumber = 1;
        cacheData(CacheDoubleStaticUtils.getString("TuiJianFragment"));
        // The update check is posted on every initView call; its response is handled under code
        // 100103.
        upDataApp();
    }

    @Override
    public void autoData() {
        if (refreshLayoutlive != null) {
            refreshLayoutlive.autoRefresh();
        }
    }

    /**
     * Requests one page of 50 entries; the response reaches onSucceed with code 100020.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("saleType", "4");
        map.put("page", StringUtils.getString(pageNumber));
        map.put("size", "50");
        okHttpModel.postJson(ApiUrl.publishList_Api, map, 100020, this);
    }

    private UpDateAppBean mUpDateAppBean;
    private SettingService mSettingService;

    private void upDataApp() {
        Map<String, Object> map = new HashMap<>();
        // os is sent as 0; the reply is handled under request code 100103.
        map.put("os", 0);
        okHttpModel.postJson(ApiUrl.updateApp_Api, map, 100103, this);
    }

    /**
     * cancelable comes in as the inverse of the server's force flag, so a forced update shows a
     * dialog that cannot be dismissed.
     */
    private void upDateApp(final String apkUrl, String content, boolean cancelable) {
        PubDiaUtils.getInstance().showOneBtnDialog(getActivity(), "发现新版本 ", content, "立即更新", cancelable,  new PubDiaUtils.PublicDiaologCallback() {
            @Override
            public void onConfirm() {
                doLoadFile(apkUrl);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Runs the file-permission check with request code 1005. When it is granted, DownloadInstaller
     * downloads apkUrl. When it is denied, a dialog offering the system settings appears, but only
     * if the denial is permanent.
     */
    private void doLoadFile(final String apkUrl) {
        PermissionUtils.getInstance().CheckPermissions(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantedPermissions) {
                // 同意授权，下一步
                new DownloadInstaller(getActivity(), apkUrl).start();
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                // 未同意授权，是否前往设置App进行授权。
                if (WsAndPermission.hasAlwaysDeniedPermission(getActivity(), deniedPermissions)) {
                    PubDiaUtils.getInstance().showTwoBtnDialog(getActivity(), "权限申请失败", "我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用!", "取消", "确定", new PubDiaUtils.PublicDiaologCallback() {
                        @Override
                        public void onConfirm() {
                            // The settings launcher is built on first use and reused afterwards,
                            // with request code 300.
                            if (mSettingService == null) {
                                // 在回调里面，所以解析为当前Activity.
                                int SETTING_REQUEST_CODE = 300;
                                mSettingService = new SettingExecutor(new AppActivityTarget(getActivity()), SETTING_REQUEST_CODE);
                            }
                            mSettingService.execute();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }
            }
        }, 1005, PermissionUtils.Permission_File);
    }



    @Override
    public void onSucceed(String result, int what, CommonalityModel model) {
        switch (what) {
            case 100103:
                mUpDateAppBean = GsonUtils.parseJObject(result, UpDateAppBean.class);
                if (mUpDateAppBean != null && mUpDateAppBean.data != null) {
                    // Only a strictly newer server version code triggers the dialog. For example,
                    // installed 12 and server 13 shows it, while 13 and 13 does not.
                    if (AppUtils.getVersionCode(getContext()) < mUpDateAppBean.data.version) {
                        upDateApp(mUpDateAppBean.data.url, mUpDateAppBean.data.content, !mUpDateAppBean.data.force);
                    }
                }
                break;
            case 100020:
                cacheData(result);
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel model) {
        stopProgressDialog();
        // Undoes the increment made by onLoadMore, so page 1 is never reduced to 0.
        if (pageNumber > 1) pageNumber--;
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        if (pageNumber > 1) pageNumber--;
    }

    private void cacheData(String data) {
        // Handles both the replayed cache and fresh responses. Only page-one JSON is written to
        // the cache, so a later launch restores just the first page.
        mPreSaleBean = GsonUtils.parseJObject(data, PreSaleBean.class);
        if (mPreSaleBean != null && mPreSaleBean.data != null) {
            if (pageNumber == 1) CacheDoubleStaticUtils.put("TuiJianFragment", data);
            // Later pages are appended to the adapter's list in place, then the whole list is
            // redrawn.
            if (pageNumber > 1) {
                List<PreSaleBean.Data.BeanInfo> mTempList = new ArrayList<>();
                for (int i = 0; i < mPreSaleBean.data.list.size(); i++) {
                    mPreSaleAdapter.getData().add(mPreSaleBean.data.list.get(i));
                }
                mPreSaleAdapter.notifyDataSetChanged();
            } else {
                // Page one replaces everything shown, so a refresh does not duplicate entries.
                if(mPreSaleAdapter.getData()!=null)mPreSaleAdapter.getData().clear();
                mPreSaleAdapter.addData(mPreSaleBean.data.list);
            }

            // An empty page marks the end. For example, if page 3 returns 0 entries, the layout is
            // told there is no more data and isLoadMore becomes true. The same happens when page
            // one is empty.
            if (mPreSaleBean.data.list.size() < 1) {
                if (refreshLayoutlive != null) {
                    refreshLayoutlive.finishLoadMoreWithNoMoreData();
                }
                isLoadMore = true;
            } else {
                isLoadMore = false;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always restarts from page 1. The refresh indicator is finished right after the
        // request is posted, not when the response arrives, and the no-more-data state is cleared.
        if (refreshlayout != null) {
            pageNumber = 1;
            loadData();
            refreshlayout.finishRefresh();
            refreshlayout.resetNoMoreData();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (refreshlayout != null) {
            // The no-more-data state is only reset if the last page was not empty. The load-more
            // indicator is finished as soon as the request is posted.
            if (!isLoadMore) refreshlayout.resetNoMoreData();
            pageNumber++;
            loadData();
            refreshlayout.finishLoadMore();
        }
    }
}
