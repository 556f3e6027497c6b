/*
 * Fills one row of an order list from an AllOrderBean.Data. It chooses the status text and color,
 * which of three action buttons (One, Two, Three) show, and their texts, backgrounds, enabled
 * state and integer tags, plus the amount line. The choice runs first on canceled, then on
 * finished, then on orderState (0, 10, 20, 30), with tailType, deadline, deposit and onRefunding
 * refining those states. Codes in the 2100s go on One, the 2200s on Two and the 2300s on Three,
 * next to the child click ids registered in the constructor. Rows are recycled, so a bind changes
 * only what its branch sets, and the product section always comes from the order's first product.
 */
package com.melsavo.ui.adapter;

import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.AllOrderBean;
import com.melsavo.utils.PriceUtils;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class AllOrderManageAdapter extends BaseQuickAdapter<AllOrderBean.Data, BaseViewHolder> {
    public AllOrderManageAdapter() {
        super(R.layout.item_allorder);
        // Registering the three button ids routes taps on them to the adapter's child click
        // listener, so one button id can carry different actions that are told apart by the tag
        // set in convert.
        addChildClickViewIds(R.id.tvItemOrderManageOne, R.id.tvItemOrderManageTwo, R.id.tvItemOrderManageThree);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllOrderBean.Data data) {
        // The order number line is the order_manage_num resource text passed with orderSn to
        // StringUtils.getString.
        helper.setText(R.id.tvItemOrderManageOrderNum, StringUtils.getString(getContext().getString(R.string.order_manage_num), data.orderSn));
        // Only the state 10 branches disable One, and resetting it here first keeps a recycled row
        // from carrying that disabled state into an order whose One must be clickable.
        helper.findView(R.id.tvItemOrderManageOne).setEnabled(true);
        // Canceled takes priority over every other field: a canceled order never reaches the
        // orderState switch, and finished only picks its status text.
        if (data.canceled == 1) {//1已取消
            helper.setTextColor(R.id.tvItemOrderManageState, getContext().getColor(R.color.frist_color));
            helper.findView(R.id.llItemOrderManage).setVisibility(View.GONE);
            helper.findView(R.id.tvItemOrderManageThree).setVisibility(View.GONE);
            helper.findView(R.id.tvItemOrderManageTwo).setVisibility(View.VISIBLE);
            helper.findView(R.id.tvItemOrderManageOne).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvItemOrderManageTwo, getContext().getString(R.string.order_manage_cancel_delete));
            helper.setText(R.id.tvItemOrderManageOne, getContext().getString(R.string.order_manage_cancel_rebuy));
            helper.findView(R.id.tvItemOrderManageOne).setBackground(getContext().getDrawable(R.drawable.all_btn_onclick_radius10));
            // In this branch One gets 2101 and Two gets 2201, while Three is hidden and its tag is
            // left as it was.
            helper.findView(R.id.tvItemOrderManageOne).setTag(2101);
            helper.findView(R.id.tvItemOrderManageTwo).setTag(2201);
            helper.findView(R.id.tvItemOrderManageMyprice).setVisibility(View.GONE);
            if (data.finished == 1) {
                helper.setText(R.id.tvItemOrderManageState, getContext().getString(R.string.order_manage_cancel_title2));
            } else {
                helper.setText(R.id.tvItemOrderManageState, getContext().getString(R.string.order_manage_cancel_title));
            }

        } else {//未取消
            // The amount line is shown again on every not-canceled bind because the canceled
            // branch hides it and rows are recycled.
            helper.findView(R.id.tvItemOrderManageMyprice).setVisibility(View.VISIBLE);
            // A finished, not-canceled order shows all three buttons and the paid amount whatever
            // its orderState is.
            if (data.finished == 1) {
                helper.setText(R.id.tvItemOrderManageState, getContext().getString(R.string.order_manage_ok_title));
                helper.setTextColor(R.id.tvItemOrderManageState, getContext().getColor(R.color.frist_color));
                helper.findView(R.id.llItemOrderManage).setVisibility(View.GONE);
                helper.findView(R.id.tvItemOrderManageThree).setVisibility(View.VISIBLE);
                helper.findView(R.id.tvItemOrderManageTwo).setVisibility(View.VISIBLE);
                helper.findView(R.id.tvItemOrderManageOne).setVisibility(View.VISIBLE);
                helper.setText(R.id.tvItemOrderManageOne, getContext().getString(R.string.order_manage_ok_eval));
                helper.setText(R.id.tvItemOrderManageTwo, getContext().getString(R.string.order_manage_ok_zr));
                helper.setText(R.id.tvItemOrderManageThree, getContext().getString(R.string.order_manage_cancel_delete));
                helper.findView(R.id.tvItemOrderManageOne).setBackground(getContext().getDrawable(R.drawable.all_btn_onclick_radius10));
                // Three, showing delete on a finished order, is tagged 2302. Evaluate and zr have
                // no action, so their tags are cleared.
                helper.findView(R.id.tvItemOrderManageOne).setTag(null);
                helper.findView(R.id.tvItemOrderManageTwo).setTag(null);
                helper.findView(R.id.tvItemOrderManageThree).setTag(2302);
                // orderPriceInfo is dereferenced without a null check here and in the states
                // below, so it must be present on every not-canceled order.
                helper.setText(R.id.tvItemOrderManageMyprice, StringUtils.getString("已付金额：", PriceUtils.getFormatBetValue(data.orderPriceInfo.paidPrice)));
            } else {
                // Only states 0, 10, 20 and 30 are handled, and any other value matches no case.
                // The status text, color, buttons and tags then keep what the recycled row last
                // showed, and only the order number, the amount line's visibility and One's
                // enabled flag are set.
                switch (data.orderState) {
                    case 0:
                        helper.setText(R.id.tvItemOrderManageState, getContext().getString(R.string.order_manage_type0));
                        helper.setTextColor(R.id.tvItemOrderManageState, getContext().getColor(R.color.order_manage_hight));
                        // The countdown row is made visible first and hidden again below when
                        // deadline is null, so its visibility ends up matching whether a deadline
                        // exists.
                        helper.findView(R.id.llItemOrderManage).setVisibility(View.VISIBLE);
                        helper.findView(R.id.tvItemOrderManageThree).setVisibility(View.GONE);
                        helper.findView(R.id.tvItemOrderManageTwo).setVisibility(View.VISIBLE);
                        helper.findView(R.id.tvItemOrderManageOne).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tvItemOrderManageTwo, getContext().getString(R.string.order_manage_type0_cancel));
                        helper.setText(R.id.tvItemOrderManageOne, getContext().getString(R.string.order_manage_type0_buy));
                        if (data.deadline != null) {
                            // State 0 uses only deadline.minute, passed with the minute unit and
                            // the auto-cancel suffix.
                            helper.setText(R.id.tvItemOrderManageDownTime, StringUtils.getString(data.deadline.minute, "分", "后自动取消"));
                        } else {
                            helper.findView(R.id.llItemOrderManage).setVisibility(View.GONE);
                        }
                        helper.findView(R.id.tvItemOrderManageOne).setBackground(getContext().getDrawable(R.drawable.all_btn_onclick_radius10));
                        helper.findView(R.id.tvItemOrderManageOne).setTag(2100);
                        // With deposit 1 the deposit price is shown, otherwise the payable price.
                        // Both go through setMsg(..., true), so the label and the amount are
                        // colored together once Html.fromHtml turns the font tag into styled text.
                        if (data.deposit == 1) {//1有定金0没有定金
                            helper.setText(R.id.tvItemOrderManageMyprice, Html.fromHtml(setMsg(StringUtils.getString("定金：", PriceUtils.getFormatBetValue(data.orderPriceInfo.depositPrice)), true)));
                        } else {
                            helper.setText(R.id.tvItemOrderManageMyprice, Html.fromHtml(setMsg(StringUtils.getString("应付金额：", PriceUtils.getFormatBetValue(data.orderPriceInfo.payablePrice)), true)));
                        }
                        // Two carries 2200 in both states 0 and 10, while One carries 2100 in
                        // state 0 but, in state 10, only when a deadline is present.
                        helper.findView(R.id.tvItemOrderManageTwo).setTag(2200);
                        break;
                    // For state 10, tailType 1 sets the countdown row, the button texts and the
                    // amount line. Other tailType values show the balance as not yet payable.
                    case 10:
                        helper.setText(R.id.tvItemOrderManageState, getContext().getString(R.string.order_manage_cancel_ys));
                        helper.findView(R.id.tvItemOrderManageThree).setVisibility(View.GONE);
                        helper.findView(R.id.tvItemOrderManageTwo).setVisibility(View.VISIBLE);
                        helper.findView(R.id.tvItemOrderManageOne).setVisibility(View.VISIBLE);
                        if (data.tailType == 1) {
                            helper.findView(R.id.llItemOrderManage).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tvItemOrderManageTwo, getContext().getString(R.string.order_manage_type0_cancel));
                            helper.setText(R.id.tvItemOrderManageOne, getContext().getString(R.string.order_manage_type0_buybk));
                            // With a deadline, One's text set just above is replaced by the
                            // order_manage_cancel_ys text, the state is highlighted, and One gets
                            // the clickable background and tag 2100.
                            if (data.deadline != null) {
                                // Example: a deadline with day 1, hours 2 and minute 30 passes 1,
                                // the day unit, 2, the hour unit, 30, the minute unit and the
                                // suffix to StringUtils.getString in that order.
                                helper.setText(R.id.tvItemOrderManageDownTime, StringUtils.getString(data.deadline.day, "天", data.deadline.hours, "时", data.deadline.minute, "分", "后自动取消"));
                                helper.setText(R.id.tvItemOrderManageOne, getContext().getString(R.string.order_manage_cancel_ys));
                                helper.setTextColor(R.id.tvItemOrderManageState, getContext().getColor(R.color.order_manage_hight));
                                helper.findView(R.id.tvItemOrderManageOne).setBackground(getContext().getDrawable(R.drawable.all_btn_onclick_radius10));
                                helper.findView(R.id.tvItemOrderManageOne).setTag(2100);
                            } else {
                                // Without a deadline, One shows order_info_step_wait, gets the
                                // non-clickable background and is disabled, and the countdown row
                                // is hidden, but One's tag is not changed.
                                helper.setText(R.id.tvItemOrderManageOne, getContext().getString(R.string.order_info_step_wait));
                                helper.setTextColor(R.id.tvItemOrderManageState, getContext().getColor(R.color.frist_color));
                                helper.findView(R.id.llItemOrderManage).setVisibility(View.GONE);
                                helper.setText(R.id.tvItemOrderManageOne, getContext().getString(R.string.order_info_step_wait));
                                helper.findView(R.id.tvItemOrderManageOne).setBackground(getContext().getDrawable(R.drawable.all_btn_noclick_radius_10));
                                helper.findView(R.id.tvItemOrderManageOne).setEnabled(false);
                            }
                            // Only deposit 1 sets the amount line in this branch, showing the paid
                            // deposit plain and the balance colored through the two-argument
                            // setMsg.
                            if (data.deposit == 1) {
                                helper.setText(R.id.tvItemOrderManageMyprice, Html.fromHtml(setMsg(StringUtils.getString("已付定金：", PriceUtils.getFormatBetValue(data.orderPriceInfo.paidDepositPrice)), StringUtils.getString(" 补款金额：", PriceUtils.getFormatBetValue(data.orderPriceInfo.tailPrice)))));
                            }
                        } else {
                            // Any tailType other than 1 shows One disabled with the wait text, and
                            // shows the paid deposit and balance whatever deposit is.
                            helper.findView(R.id.llItemOrderManage).setVisibility(View.GONE);
                            helper.setText(R.id.tvItemOrderManageTwo, getContext().getString(R.string.order_manage_type0_cancel));
                            helper.setText(R.id.tvItemOrderManageOne, getContext().getString(R.string.order_info_step_wait));
                            helper.setTextColor(R.id.tvItemOrderManageState, getContext().getColor(R.color.frist_color));
                            helper.findView(R.id.tvItemOrderManageOne).setBackground(getContext().getDrawable(R.drawable.all_btn_noclick_radius_10));
                            helper.findView(R.id.tvItemOrderManageOne).setEnabled(false);
                            helper.setText(R.id.tvItemOrderManageMyprice, Html.fromHtml(setMsg(StringUtils.getString("已付定金：", PriceUtils.getFormatBetValue(data.orderPriceInfo.paidDepositPrice)), StringUtils.getString(" 补款金额：", PriceUtils.getFormatBetValue(data.orderPriceInfo.tailPrice)))));
                        }
                        helper.findView(R.id.tvItemOrderManageTwo).setTag(2200);
                        break;
                    // State 20 shows only Three, as refund or, with onRefunding 1, as refunding,
                    // tagged 2300 or 2301, and One and Two are hidden.
                    case 20:
                        helper.setText(R.id.tvItemOrderManageState, getContext().getString(R.string.order_manage_type20));
                        helper.setTextColor(R.id.tvItemOrderManageState, getContext().getColor(R.color.frist_color));
                        helper.findView(R.id.llItemOrderManage).setVisibility(View.GONE);
                        helper.findView(R.id.tvItemOrderManageThree).setVisibility(View.VISIBLE);
                        helper.findView(R.id.tvItemOrderManageTwo).setVisibility(View.GONE);
                        helper.findView(R.id.tvItemOrderManageOne).setVisibility(View.GONE);
                        // Three's text set here is overwritten in both branches of the onRefunding
                        // check below.
                        helper.setText(R.id.tvItemOrderManageThree, getContext().getString(R.string.order_manage_type30_refund));
                        helper.setText(R.id.tvItemOrderManageMyprice, StringUtils.getString("已付金额：", PriceUtils.getFormatBetValue(data.orderPriceInfo.paidPrice)));
                        if (data.onRefunding == 1) {//1退款中
                            helper.setText(R.id.tvItemOrderManageThree, getContext().getString(R.string.order_manage_type30_refunding));
                            helper.findView(R.id.tvItemOrderManageThree).setTag(2301);
                        } else {
                            helper.setText(R.id.tvItemOrderManageThree, getContext().getString(R.string.order_manage_type30_refund));
                            helper.findView(R.id.tvItemOrderManageThree).setTag(2300);
                        }
                        break;
                    // State 30 shows all three buttons, with One tagged 2102, Two 2202 and Three
                    // 2300 or 2301 by onRefunding, and its refunding text differs from state 20's.
                    case 30:
                        helper.setText(R.id.tvItemOrderManageState, getContext().getString(R.string.order_manage_type30));
                        helper.setTextColor(R.id.tvItemOrderManageState, getContext().getColor(R.color.frist_color));
                        helper.findView(R.id.llItemOrderManage).setVisibility(View.GONE);
                        helper.findView(R.id.tvItemOrderManageThree).setVisibility(View.VISIBLE);
                        helper.findView(R.id.tvItemOrderManageTwo).setVisibility(View.VISIBLE);
                        helper.findView(R.id.tvItemOrderManageOne).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tvItemOrderManageThree, getContext().getString(R.string.order_manage_type30_refund));
                        helper.setText(R.id.tvItemOrderManageTwo, getContext().getString(R.string.order_manage_type30_see));
                        helper.setText(R.id.tvItemOrderManageOne, getContext().getString(R.string.order_manage_type30_buy));
                        helper.findView(R.id.tvItemOrderManageOne).setBackground(getContext().getDrawable(R.drawable.all_btn_onclick_radius10));
                        helper.setText(R.id.tvItemOrderManageMyprice, StringUtils.getString("已付金额：", PriceUtils.getFormatBetValue(data.orderPriceInfo.paidPrice)));
                        helper.findView(R.id.tvItemOrderManageOne).setTag(2102);
                        helper.findView(R.id.tvItemOrderManageTwo).setTag(2202);
                        if (data.onRefunding == 1) {//1退款中
                            helper.setText(R.id.tvItemOrderManageThree, getContext().getString(R.string.order_manage_type30_storebacking));
                            helper.findView(R.id.tvItemOrderManageThree).setTag(2301);
                        } else {
                            helper.setText(R.id.tvItemOrderManageThree, getContext().getString(R.string.order_manage_type30_refund));
                            helper.findView(R.id.tvItemOrderManageThree).setTag(2300);
                        }
                        break;
                }

            }

        }

        // Only the first entry of orderProductList fills the image, name, price and number fields,
        // and when the list is null or empty these views keep the previous row's content.
        CircleImageView circleImageView = helper.findView(R.id.imgItemOrderManage);
        if (data.orderProductList != null && data.orderProductList.size() > 0) {
            GlideUtils.CreateImageRound(data.orderProductList.get(0).picture, circleImageView, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
            helper.setText(R.id.tvItemOrderManageName, data.orderProductList.get(0).productName);
            helper.setText(R.id.tvItemOrderManagePrice, PriceUtils.getFormatBetValue(data.orderProductList.get(0).productPrice));
            helper.setText(R.id.TvItemOrderManageNum, StringUtils.getString(getContext().getString(R.string.sku_number), data.orderProductList.get(0).productNo));
        }
    }

    /**
     * Returns msg unchanged followed by msg1 wrapped in a #7B71B1 font tag with a leading space.
     * For example, "A" and "B" give A <font color="#7B71B1"> B</font>, so only the second part is
     * colored.
     */
    private String setMsg(String msg, String msg1) {
        String msgOne = " <font color=\"#7B71B1\"> " + msg1 + "</font>";
        return msg + msgOne;
    }

    /**
     * With ishight true the whole msg is wrapped in the same color tag, and with false it comes
     * back unchanged, though both callers here pass true.
     */
    private String setMsg(String msg, boolean ishight) {
        if (ishight) {
            msg = " <font color=\"#7B71B1\"> " + msg + "</font>";
        }
        return msg;
    }
}
