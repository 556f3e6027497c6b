/*
 * Shows the user's saved addresses in a list and lets them add, edit, delete, mark as default or,
 * in the selection flow, pick one. The list comes from the server into AddressManageAdapter. Row
 * and child-view taps either launch AddRessActivity with mode extras or send delete and
 * set-default requests, which find their row through indexposition and deleteId. onSucceed handles
 * each response by request code: a list replaces the adapter data, a delete removes the matching
 * row locally, and a set-default reloads. The event bus subscription reloads on event 2006, so
 * registration in initCreate and unregistration in FinishDesTroy stay paired.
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
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.BaseBean;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.AddressBean;
import com.melsavo.bean.AddressListBean;
import com.melsavo.databinding.ActivityAddressManageBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.adapter.AddressManageAdapter;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddRessManageActivity extends BaseActivity implements NetWorkListener {
    private ActivityAddressManageBinding mAddressManageBinding;
    private Intent mIntent;
    private AddressManageAdapter mAddressManageAdapter;
    private AddressListBean mAddressListBean;
    /**
     * Adapter position of the row last acted on. The delete and set-default requests read the
     * row's id at this position.
     */
    private int indexposition = -1;
    /** Id of the row last sent for deletion; the delete response removes that row. */
    private String deleteId;
    /**
     * Read from the launch extra, defaulting to 1, and passed on to every AddRessActivity started
     * from here.
     */
    private int addressType;//1默认流程 2选择地址流程

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        mAddressManageBinding = ActivityAddressManageBinding.inflate(getLayoutInflater());
        setContentView(mAddressManageBinding.getRoot());
        // AddRessActivity removes this key after a save in the selection flow.
        ManageActivity.putActivity("AddRessManageActivity", this);
        EventBusUtil.resgisterEventBus(this);// 注册EventBus
        mIntent = getIntent();
        addressType = mIntent.getIntExtra("addressType", 1);
    }

    @Override
    protected void initView() {
        mAddressManageBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mAddressManageBinding.inclideTitle.titleTextTv.setText(R.string.address_title);
        //列表
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAddressManageBinding.rcyData.setLayoutManager(mLayoutManager);
        mAddressManageAdapter = new AddressManageAdapter();
        mAddressManageBinding.rcyData.setAdapter(mAddressManageAdapter);

        //添加新地址
        mAddressManageBinding.rlAddAddress.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mIntent = new Intent(getContext(), AddRessActivity.class);
                mIntent.putExtra("addressType", addressType);
                startActivity(mIntent);
            }
        });

        mAddressManageBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                finish();
            }
        });

        //item点击
        mAddressManageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Tapping a row body does something only in the selection flow: it posts the
                // tapped AddressBean as event 2009 and closes the list.
                if (addressType == 2) {
                    EventBusUtil.postEvent(new BaseBusData(2009, mAddressManageAdapter.getData().get(i)));
                    finish();
                }
            }
        });
        //item子控件点击
        mAddressManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    // Edit mode is chosen with ed_create_area_type 2, and the row's id is passed
                    // so AddRessActivity can fetch the stored address.
                    case R.id.imgItemAddressUpdate://编辑地址
                        mIntent = new Intent(getContext(), AddRessActivity.class);
                        mIntent.putExtra("ed_create_area_type", 2);
                        mIntent.putExtra("id", mAddressManageAdapter.getData().get(i).id);
                        mIntent.putExtra("addressType", addressType);
                        startActivity(mIntent);
                        break;
                    case R.id.tvItemAddressDelete://删除地址
                        // The position is stored before the request, because removeAddress and
                        // setDefAddress read the row from it.
                        indexposition = i;
                        removeAddress();
                        break;
                    case R.id.llItemAddressSetDef://是否设置为默认
                        indexposition = i;
                        setDefAddress();
                        break;
                }
            }
        });
        loadData();
    }

    /**
     * 删除地址
     */
    private void removeAddress() {
        Map<String, String> map = new HashMap<>();
        // The id is remembered, because the delete response carries no row and is matched back to
        // the list by this id.
        deleteId = mAddressManageAdapter.getData().get(indexposition).id;
        map.put("id", deleteId);
        okHttpModel.post(ApiUrl.userAddress_Delete_Api, map, 100044, this);
    }

    /**
     * 设置为默认地址
     */
    private void setDefAddress() {
        Map<String, String> map = new HashMap<>();
        // The set-default request uses request code 100045, whose success reloads the whole list.
        map.put("id", mAddressManageAdapter.getData().get(indexposition).id);
        okHttpModel.post(ApiUrl.userAddress_setDefault_Api, map, 100045, this);
    }

    /**
     * 初始全部数据
     */
    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        // The list request shows no progress dialog, and both onFail and onError leave the current
        // list in place.
        okHttpModel.get(ApiUrl.userAddress_List_Api, params, 100042, this);
    }

    @Override
    public void onSucceed(String data, int what, CommonalityModel commModel) {
        switch (what) {
            case 100042://地址列表
                // The old rows are cleared and the new ones added, so the list is replaced rather
                // than appended to. If parsing yields null or no data, the previous rows stay.
                mAddressListBean = GsonUtils.parseJObject(data, AddressListBean.class);
                if (mAddressListBean != null && mAddressListBean.data != null) {
                    if (mAddressManageAdapter.getData() != null) {
                        mAddressManageAdapter.getData().clear();
                    }
                    mAddressManageAdapter.addData(mAddressListBean.data);
                }
                break;
            case 100044://删除地址
                BaseBean bean = GsonUtils.parseJObject(data, BaseBean.class);
                ToastUtils.showShort(bean.msg);
                // Removes the first row whose id was sent for deletion, locally and without
                // reloading.
                Iterator<AddressBean> it = mAddressManageAdapter.getData().iterator();
                while (it.hasNext()) {
                    AddressBean x = it.next();
                    if (x.id.equals(deleteId)) {
                        it.remove();// 使用迭代器的删除方法删除
                        break;
                    }
                }
                // A full refresh is used because the removed row's position is not tracked once it
                // has been matched by id.
                mAddressManageAdapter.notifyDataSetChanged();
                break;
            case 100045://设置为默认地址
                // The list is reloaded from the server rather than patched locally, so every row
                // shows the server's default flag.
                loadData();
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel commModel) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("AddRessManageActivity");
        // Paired with the registration in initCreate, so a finished screen no longer receives
        // reload events.
        EventBusUtil.unResgisterEventBus(this);
    }

    /**
     * Runs on the main thread so loadData's results reach the adapter safely. Only action 2006,
     * posted by AddRessActivity after a save in the default flow, is handled; other actions such
     * as 2009 are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData bus) {
        switch (bus.action) {
            case 2006: //更新
                loadData();
                break;
        }
    }
}
