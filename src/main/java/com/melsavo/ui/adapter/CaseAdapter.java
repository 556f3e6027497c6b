/*
 * Binds a case SKU row: the rounded image loaded through GlideUtils with error and placeholder
 * drawables, the SKU name, the studio line and the price formatted by PriceUtils.
 */
package com.melsavo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.CaseInfoBean;
import com.melsavo.utils.PriceUtils;
import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class CaseAdapter extends BaseQuickAdapter<CaseInfoBean.Data.Sku, BaseViewHolder> {
    public CaseAdapter() {
        super(R.layout.item_case);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseInfoBean.Data.Sku data) {
        CircleImageView circleImageView = helper.findView(R.id.imgItem);
        GlideUtils.CreateImageRound(data.img, circleImageView, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
        helper.setText(R.id.tvItemCaseName, data.skuName);
        // The studio label is read through ContextInit's context rather than the adapter's
        // getContext(), and is passed with studioName to StringUtils.getString.
        helper.setText(R.id.tvItemCaseStudioName, StringUtils.getString(ContextInit.getContext().getString(R.string.studio), data.studioName));
        helper.setText(R.id.tvPrice, PriceUtils.getFormatBetValue(data.price));
    }
}
