/*
 * Draws each step of an after-sale progress strip: a step icon with a connector on each side, the
 * step's label and time, and highlight colors when highLight is set. The holder's adapter position
 * is compared with 0 and with the data size minus one to hide the outer connectors, so lines
 * appear only between neighboring steps.
 */
package com.melsavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.ServiceOrderInfoBean;

import org.jetbrains.annotations.NotNull;

public class AfterSaleInfoProAdapter extends BaseQuickAdapter<ServiceOrderInfoBean.Data.StepList, BaseViewHolder> {

    public AfterSaleInfoProAdapter() {
        super(R.layout.item_afterinfopro);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ServiceOrderInfoBean.Data.StepList list) {
        ImageView imgItemAfterSaleInfoPro = (ImageView) holder.findView(R.id.imgItemAfterSaleInfoPro);
        View viewItemSelfLeft = holder.findView(R.id.viewItemSelfLeft);
        View viewItemSelfRight = holder.findView(R.id.viewItemSelfRight);
        TextView tvItemAfterSaleInfoProState = (TextView) holder.findView(R.id.tvItemAfterSaleInfoProState);
        TextView tvItemAfterSaleInfoProTime = (TextView) holder.findView(R.id.tvItemAfterSaleInfoProTime);
        // INVISIBLE keeps the connector's space in the layout, so the first step's icon sits where
        // it would in a middle step.
        if (holder.getAdapterPosition() == 0) {
            viewItemSelfLeft.setVisibility(View.INVISIBLE);
        } else {
            viewItemSelfLeft.setVisibility(View.VISIBLE);
        }
        // With a single step, position 0 is also the last, so both connectors are hidden.
        if (holder.getAdapterPosition() == (getData().size() - 1)) {
            viewItemSelfRight.setVisibility(View.INVISIBLE);
        } else {
            viewItemSelfRight.setVisibility(View.VISIBLE);
        }
        tvItemAfterSaleInfoProState.setText(list.label);
        tvItemAfterSaleInfoProTime.setText(list.stepTime);
        //是否高亮
        if (list.highLight) {
            viewItemSelfLeft.setBackground(getContext().getDrawable(R.color.sku_color));
            viewItemSelfRight.setBackground(getContext().getDrawable(R.color.sku_color));
            imgItemAfterSaleInfoPro.setImageDrawable(getContext().getDrawable(R.mipmap.icon_after_pro_ing));
            tvItemAfterSaleInfoProState.setTextColor(getContext().getColor(R.color.sku_color));
        } else {
            viewItemSelfLeft.setBackground(getContext().getDrawable(R.color.b9));
            viewItemSelfRight.setBackground(getContext().getDrawable(R.color.b9));
            imgItemAfterSaleInfoPro.setImageDrawable(getContext().getDrawable(R.mipmap.icon_after_pro));
            tvItemAfterSaleInfoProState.setTextColor(getContext().getColor(R.color.b9));
        }
    }
}
