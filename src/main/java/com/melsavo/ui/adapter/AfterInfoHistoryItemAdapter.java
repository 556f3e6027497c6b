/*
 * Shows one key/value pair from a trace entry's detail list as two text views;
 * AfterInfoHistoryAdapter creates a new instance of it for every trace row it binds.
 */
package com.melsavo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.ServiceOrderInfoBean;

import org.jetbrains.annotations.NotNull;

public class AfterInfoHistoryItemAdapter extends BaseQuickAdapter<ServiceOrderInfoBean.Data.TraceList.ItemList, BaseViewHolder> {


    public AfterInfoHistoryItemAdapter() {
        super(R.layout.item_afterinfohistoryitemlist);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ServiceOrderInfoBean.Data.TraceList.ItemList res) {
        holder.setText(R.id.tvItemAfterSaleHistorykey, res.key);
        holder.setText(R.id.tvItemAfterSaleHistoryValue, res.value);
    }
}
