/*
 * Binds item records into cards showing a rounded image, formatted price, item name and a studio
 * line, with a main-book label shown only for items flagged as main.
 */
package com.melsavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.SkuItemBean;
import com.melsavo.utils.PriceUtils;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class SkuItemAdapter extends BaseQuickAdapter<SkuItemBean.Data.ItemListItemVo, BaseViewHolder> {
    public SkuItemAdapter() {
        super(R.layout.item_skuitem);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SkuItemBean.Data.ItemListItemVo itemListItemVo) {

        CircleImageView imgItemSku = (CircleImageView) helper.findView(R.id.imgItemSku);
        TextView tvItemSkuZs = (TextView) helper.findView(R.id.tvItemSkuZs);
        // Only mainItem == 1 shows the label; any other value hides it with INVISIBLE, which keeps
        // its space so the card layout does not shift between rows.
        if (itemListItemVo.mainItem == 1) {
            tvItemSkuZs.setVisibility(View.VISIBLE);
            tvItemSkuZs.setText(getContext().getString(R.string.main_book));
        } else {
            tvItemSkuZs.setVisibility(View.INVISIBLE);
        }
        GlideUtils.CreateImageRound(itemListItemVo.img, imgItemSku, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
        helper.setText(R.id.tvItemSkuPrice, PriceUtils.getFormatBetValue(itemListItemVo.price));
        helper.setText(R.id.tvItemSkuName, itemListItemVo.itemName);
        // The studio line is built by StringUtils.getString from the localized studio label and
        // the item's studio name.
        helper.setText(R.id.tvItemSkuStudio, StringUtils.getString(new String[]{getContext().getString(R.string.studio), itemListItemVo.studioName}));

    }


}
