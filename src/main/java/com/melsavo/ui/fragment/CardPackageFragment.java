/*
 * Shows a list of wallets, reading it first from a per-user cache file and then asking the server
 * for fresh values. initView sets up the title bar, the list and its click handlers, then calls
 * loadData to fill the adapter from cache and loadServiceData to send the request. When a reply
 * succeeds, onSucceed hands each server record to updateRiches. updateRiches copies riches onto
 * list items with the same walletAddress, refreshes the list and writes mWalletBeanList back to
 * the cache. Only wallets already in the adapter get updated, so the cache must be loaded first.
 */
package com.melsavo.ui.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseFragment;
import com.melsavo.bean.WalletBean;
import com.melsavo.bean.WalletBeanList;
import com.melsavo.databinding.FragmentCardpackageBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.WalletCreateActivity;
import com.melsavo.ui.activity.WalletInfoActivity;
import com.melsavo.ui.adapter.WalletListAdapter;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.cache.CacheFilesUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CardPackageFragment extends BaseFragment implements NetWorkListener {

    private FragmentCardpackageBinding mCardpackageBinding;
    private Intent mIntent;
    private WalletListAdapter mWalletListAdapter;
    /**
     * List parsed from the cache file and later serialized back by updateRiches; it stays null
     * when parsing gave nothing.
     */
    private WalletBeanList mWalletBeanList ;
    /**
     * List parsed from the latest server reply; only each record's walletAddress and riches are
     * used.
     */
    private WalletBeanList mWalletBeanService ;
    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        mCardpackageBinding = FragmentCardpackageBinding.inflate(inflater, container, false);
        return mCardpackageBinding.getRoot();
    }

    @Override
    public void initView() {
        mCardpackageBinding.inclideTitle.titleLeftBtn.setVisibility(View.GONE);
        mCardpackageBinding.inclideTitle.titleTextTv.setText(getString(R.string.card));
        mCardpackageBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mCardpackageBinding.inclideTitle.titleRightBtn.setVisibility(View.VISIBLE);
        mCardpackageBinding.inclideTitle.titleRightBtn.setBackground(ContextCompat.getDrawable(getContext(),R.mipmap.icon_card_add));
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mCardpackageBinding.rcyData.setLayoutManager(mLinearLayoutManager);
        mWalletListAdapter = new WalletListAdapter();
        mCardpackageBinding.rcyData.setAdapter(mWalletListAdapter);

        //添加钱包
        mCardpackageBinding.inclideTitle.titleRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(NoDoubleClickUtils.isNoDoubleClick()) {
                    mIntent = new Intent(getContext(), WalletCreateActivity.class);
                    startActivity(mIntent);
                }
            }
        });

        //添加钱包
        mCardpackageBinding.inclideCard.btnNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty-state button opens the same create screen as the title button, and
                // loadData makes it visible only when no cached list was parsed.
                if(NoDoubleClickUtils.isNoDoubleClick()) {
                    mIntent = new Intent(getContext(), WalletCreateActivity.class);
                    startActivity(mIntent);
                }
            }
        });

        mWalletListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mIntent = new Intent(getContext(), WalletInfoActivity.class);
                // The wallet is passed whole and as its address. The cast needs the item to
                // implement Parcelable at runtime, otherwise a ClassCastException is thrown.
                mIntent.putExtra("mWalletBean",(Parcelable) mWalletListAdapter.getData().get(position));
                mIntent.putExtra("walletAddress",mWalletListAdapter.getData().get(position).walletAddress);
                startActivity(mIntent);
            }
        });


        // loadData fills the adapter from cache before the request is sent, so a reply handled in
        // onSucceed has rows to match against.
        loadData();
        loadServiceData();
    }

    private void loadServiceData() {
        HashMap<String, String> mMap = new HashMap<>();
        // GET with no parameters. The reply returns to this fragment as the NetWorkListener,
        // tagged with request code 100077.
        okHttpModel.get(ApiUrl.wallet_List_Api,mMap,100077, this);
    }

    public void loadData() {
        //先从缓存文件中读取数据
        String syncorder = CacheFilesUtils.getInstance().getString("records"+ CacheUtils.getString("userId"));
        mWalletBeanList = GsonUtils.parseJObject(syncorder, WalletBeanList.class);
        // Old rows are cleared before appending, so calling loadData again does not duplicate
        // them.
        if (mWalletBeanList!=null){
            mCardpackageBinding.inclideCard.rlNoData.setVisibility(View.GONE);
            if (mWalletListAdapter.getData()!=null){
                mWalletListAdapter.getData().clear();
            }
            mWalletListAdapter.addData(mWalletBeanList.records);
        }else {
            // Empties the adapter so no stale rows remain under the empty-state panel.
            mWalletListAdapter.setList(null);
            mCardpackageBinding.inclideCard.rlNoData.setVisibility(View.VISIBLE);
            mCardpackageBinding.inclideCard.btnNoData.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void autoData() {
        
    }

    @Override
    public void onSucceed(String json, int requestCode, CommonalityModel model) {
        // requestCode is not checked, so any successful reply is parsed as a WalletBeanList. A
        // null result or null records leaves the list as it is.
        mWalletBeanService = GsonUtils.parseJObject(json, WalletBeanList.class);
        if (mWalletBeanService!=null) {
            if (mWalletBeanService.records!=null){
                for (int i = 0; i < mWalletBeanService.records.size(); i++) {
                    updateRiches(mWalletBeanService.records.get(i));
                }
            }
        }
    }

    private void updateRiches(WalletBean walletBean) {
        if (mWalletListAdapter.getData()!=null) {
            for (int i = 0; i < mWalletListAdapter.getData().size(); i++) {
                // Matching is by walletAddress. Every adapter item with that address takes the
                // server's riches, and all other fields keep their cached values.
                if (mWalletListAdapter.getData().get(i).walletAddress.equals(walletBean.walletAddress)) {
                    mWalletListAdapter.getData().get(i).riches = walletBean.riches;
                }
            }
            // The refresh and cache save run once per server record, so a reply with 3 records
            // redraws the list and rewrites the cache file 3 times.
            mWalletListAdapter.notifyDataSetChanged();

            try {
                // Serializes mWalletBeanList, not the adapter data, under the same per-user key
                // that loadData reads.
                JSONObject jsonObject = new JSONObject(new Gson().toJson(mWalletBeanList));
                CacheFilesUtils.getInstance().put("records"+ CacheUtils.getString("userId"), jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Failures and errors are ignored, so the list keeps showing cached riches.
     */
    @Override
    public void onFail(CommonalityModel model) {

    }

    @Override
    public void onError(Exception e) {

    }
}
