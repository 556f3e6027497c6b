/*
 * Binds one StoreList entry into the item_wallinfo_three layout: name, description, a yen-prefixed
 * riches price, the sku number, certification, and a rounded image loaded through
 * GlideUtils.CreateImageRound with two drawable resources. The certification row is registered as
 * a child-click target for a listener attached by the owner.
 */
package com.melsavo.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.StoreList;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class WalletInfoSkuItemInfoAdapter extends BaseQuickAdapter<StoreList, BaseViewHolder> {

    public WalletInfoSkuItemInfoAdapter() {
        super(R.layout.item_wallinfo_three);
        addChildClickViewIds(com.melsavo.R.id.llItemWallInfoGoodZSDZ);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreList item) {
        holder.setText(R.id.tvItemWallInfoGoodName, item.goodsName);
        holder.setText(R.id.tvItemWallInfoGoodDoc, item.description);
        // The price is built from a literal yen sign and riches, with no PriceUtils formatting as
        // in WalletInfoListAdapter, so riches appears as StringUtils renders it.
        holder.setText(R.id.tvItemWallInfoGoodPrice,
                StringUtils.getString("￥", item.riches));
        holder.setText(R.id.tvItemWallInfoGoodNum, StringUtils.getString(getContext().getString(R.string.sku_number), item.storeUniqueNumber));
        holder.setText(R.id.tvItemWallInfoGoodZSDZ, item.certification);
        CircleImageView img3 = holder.findView(R.id.imgItemWallInfoGoodImg);
        GlideUtils.CreateImageRound(item.goodsImage, img3, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
    }
}
