/*
 * Renders each trace entry of a service order's history with its name, handler and time, then
 * fills two nested lists inside the row: a vertical key/value list from
 * AfterInfoHistoryItemAdapter and a three-column image grid from AfterSaleInfoHistoryImageAdapter.
 * Both nested adapters are created anew on every bind and stored in fields, so each field only
 * refers to the adapter of the most recently bound row.
 */
package com.melsavo.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.ServiceOrderInfoBean;

import org.jetbrains.annotations.NotNull;

public class AfterInfoHistoryAdapter extends BaseQuickAdapter<ServiceOrderInfoBean.Data.TraceList, BaseViewHolder> {


    private AfterInfoHistoryItemAdapter mAfterInfoHistoryItemAdapter;
    private AfterSaleInfoHistoryImageAdapter mAfterSaleInfoHistoryImageAdapter;

    public AfterInfoHistoryAdapter() {
        super(R.layout.item_afterinfohistory);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NotNull BaseViewHolder holder, ServiceOrderInfoBean.Data.TraceList res) {
        holder.setText(R.id.tvItemAfterSaleHistoryTraceName, res.traceName);
        holder.setText(R.id.tvItemAfterSaleHistoryBuyerName, res.handleUserName);
        holder.setText(R.id.tvItemAfterSaleHistoryTime, res.createTime);
        //详细
        RecyclerView rcyItemItemList = (RecyclerView) holder.findView(R.id.rcyItemItemList);
        // A fresh adapter per bind matters because addData appends: reusing one adapter across
        // recycled rows would stack one trace's items under another's.
        mAfterInfoHistoryItemAdapter = new AfterInfoHistoryItemAdapter();
        // Both scroll directions are disabled so the nested list never scrolls on its own inside
        // the outer list's row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcyItemItemList.setLayoutManager(linearLayoutManager);
        rcyItemItemList.setAdapter(mAfterInfoHistoryItemAdapter);
        mAfterInfoHistoryItemAdapter.addData(res.itemList);

        //图片
        RecyclerView rcyItemImg = (RecyclerView) holder.findView(R.id.rcyItemImg);
        // The label and the image grid show only when the trace has at least one image; an empty
        // list hides both, yet the grid's adapter is still set up below.
        if (res.images.size() > 0) {
            holder.findView(R.id.tvItemAfterSaleHistoryPz).setVisibility(View.VISIBLE);
            rcyItemImg.setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.tvItemAfterSaleHistoryPz).setVisibility(View.GONE);
            rcyItemImg.setVisibility(View.GONE);
        }
        mAfterSaleInfoHistoryImageAdapter = new AfterSaleInfoHistoryImageAdapter();
        // Span count 3 lays images three per row, so five images fill one full row of three and a
        // second row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcyItemImg.setLayoutManager(gridLayoutManager);
        rcyItemImg.setAdapter(mAfterSaleInfoHistoryImageAdapter);
        mAfterSaleInfoHistoryImageAdapter.addData(res.images);
    }
}
