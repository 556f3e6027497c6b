/*
 * Binds one service order list entry to an after-sale row: the order number and product number are
 * passed with their string resources to StringUtils.getString, followed by the apply time, a
 * rounded product image, store name and price formatted by PriceUtils. A type label is chosen from
 * serviceOrdertype, and a state label plus icon are chosen from the numeric state. All type and
 * state labels are fixed text in the code, not string resources.
 */
package com.melsavo.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.ServiceOrderListBean;
import com.melsavo.utils.PriceUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class AfterSaleAdapter extends BaseQuickAdapter<ServiceOrderListBean.Data.ServiceOrderListRes, BaseViewHolder> {

    public AfterSaleAdapter() {
        super(R.layout.item_aftersale);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NotNull BaseViewHolder holder, ServiceOrderListBean.Data.ServiceOrderListRes res) {
        holder.setText(R.id.tvItemAfterServiceNum, StringUtils.getString(getContext().getString(R.string.afterlist_serviceOrderSn), res.serviceOrderSn));
        holder.setText(R.id.tvItemAfterTime, res.applyTime);
        // The image URL goes to GlideUtils together with two drawable resources; no check on
        // res.img is made here.
        ImageView imgItemAfterGood = (ImageView) holder.findView(R.id.imgItemAfterGood);
        GlideUtils.CreateImageRound(res.img, imgItemAfterGood, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
        holder.setText(R.id.tvItemAfterGoodName, res.storeName);
        holder.setText(R.id.tvItemAfterGoodNum, StringUtils.getString(getContext().getString(R.string.afterlist_storeUniqueNumber), res.storeUniqueNumber));
        holder.setText(R.id.tvItemAfterGoodPrice, PriceUtils.getFormatBetValue(res.price));

        //10待审核 20同意申请 30拒绝申请 40商家收货
        // 50完成 60已关闭 70已撤销 45拒绝收货
        //serviceOrdertype：1退款，其他为退货
        if (res.serviceOrdertype == 1) {
            holder.setText(R.id.imgItemAfterType, "退款");
        } else {
            holder.setText(R.id.imgItemAfterType, "退货");
        }
        ImageView imgItemAfterState = (ImageView) holder.findView(R.id.imgItemAfterState);
        // Four icons cover eight states: icon_after_ing for 10, 20, 40 and 45; icon_after_jujue1
        // for 30; icon_after_ok for 50; and icon_after_jujue2 for 60 and 70. Adding a state means
        // choosing both its text and one of these icons.
        switch (res.state) {
            case 10:
                holder.setText(R.id.tvItemAfterState, "待审核");
                imgItemAfterState.setImageDrawable(getContext().getDrawable(R.mipmap.icon_after_ing));
                break;
            case 20:
                holder.setText(R.id.tvItemAfterState, "同意申请");
                imgItemAfterState.setImageDrawable(getContext().getDrawable(R.mipmap.icon_after_ing));
                break;
            case 30:
                holder.setText(R.id.tvItemAfterState, "拒绝申请");
                imgItemAfterState.setImageDrawable(getContext().getDrawable(R.mipmap.icon_after_jujue1));
                break;
            case 40:
                holder.setText(R.id.tvItemAfterState, "商家收货");
                imgItemAfterState.setImageDrawable(getContext().getDrawable(R.mipmap.icon_after_ing));
                break;
            case 45:
                holder.setText(R.id.tvItemAfterState, "拒绝收货");
                imgItemAfterState.setImageDrawable(getContext().getDrawable(R.mipmap.icon_after_ing));
                break;
            case 50:
                holder.setText(R.id.tvItemAfterState, "已完成");
                imgItemAfterState.setImageDrawable(getContext().getDrawable(R.mipmap.icon_after_ok));
                break;
            case 60:
                holder.setText(R.id.tvItemAfterState, "已关闭");
                imgItemAfterState.setImageDrawable(getContext().getDrawable(R.mipmap.icon_after_jujue2));
                break;
            case 70:
                holder.setText(R.id.tvItemAfterState, "已撤销");
                imgItemAfterState.setImageDrawable(getContext().getDrawable(R.mipmap.icon_after_jujue2));
                // A state value with no case sets neither the text nor the icon, so the row keeps
                // whatever those views last showed.
                break;
        }
    }
}
