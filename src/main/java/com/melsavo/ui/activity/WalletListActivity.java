/*
 * Lists the wallets cached on the device for the current user and lets the user pick one or start
 * creating one. Rows come from a cache entry keyed by "records" plus the stored userId, not from
 * the network. Picking a row posts EventBus action 2010 carrying that wallet and closes the
 * screen. An incoming action 2011 reloads the cache, so the list updates while this activity stays
 * registered. Registration happens in initCreate and is undone in FinishDesTroy.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.R;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.WalletBeanList;
import com.melsavo.databinding.ActivityWalletBinding;
import com.melsavo.ui.adapter.WalletList2Addapter;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.cache.CacheFilesUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletListActivity extends BaseActivity {
    private Intent mIntent;
    private ActivityWalletBinding mWalletBinding;
    private WalletList2Addapter mWalletList2Addapter;
    /**
     * Holds the last parsed cache result, replaced on each loadData call.
     */
    private WalletBeanList mWalletBeanList;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity("WalletListActivity", this);
        mWalletBinding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(mWalletBinding.getRoot());
        // Registration is needed for onEventMainThread to receive action 2011, and FinishDesTroy
        // must unregister it.
        EventBusUtil.resgisterEventBus(this);
    }

    @Override
    protected void initView() {
        mWalletBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mWalletBinding.inclideTitle.titleTextTv.setText(R.string.wallet_list_title);
        mWalletBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> finish());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mWalletBinding.rcyData.setLayoutManager(linearLayoutManager);
        mWalletList2Addapter = new WalletList2Addapter();
        mWalletBinding.rcyData.setAdapter(mWalletList2Addapter);
        mWalletList2Addapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Receivers get the selected WalletBeanList element through action 2010; the
                // second argument is passed as -1.
                EventBusUtil.postEvent(new BaseBusData(2010, -1, mWalletList2Addapter.getData().get(position)));
                // Closes the list right after posting, so a selection both reports the wallet and
                // returns to the previous screen.
                finish();
            }
        });
        mWalletBinding.shView.setOnClickListener(v -> {
            // NoDoubleClickUtils filters rapid repeat taps so that a single tap opens only one
            // WalletCreateActivity.
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                mIntent = new Intent(getContext(), WalletCreateActivity.class);
                startActivity(mIntent);
            }
        });
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The cache key combines "records" with the userId from CacheUtils, so each user reads
        // only their own wallet records.
        String data = CacheFilesUtils.getInstance().getString("records" + CacheUtils.getString("userId"));
        mWalletBeanList = GsonUtils.parseJObject(data, WalletBeanList.class);
        // Only a null parse result shows shView; any non-null bean hides it and shows its records,
        // even if the records list is empty.
        if(mWalletBeanList !=null){
            mWalletList2Addapter.setList(mWalletBeanList.records);
            mWalletBinding.shView.setVisibility(View.GONE);
        }else{
            mWalletBinding.shView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData messageEvent) {
        // Only action 2011 is handled, and every other action is ignored. Running on the main
        // thread lets loadData touch the adapter and views directly.
        switch (messageEvent.action) {
            case 2011:
                loadData();
                break;
        }
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("WalletListActivity");
        // Unregistering here stops events from reaching this activity after it is destroyed.
        EventBusUtil.unResgisterEventBus(this);
    }
}
