/*
 * Binds wallet goods rows in three layouts, picked by each item's view type. Type 1 shows name,
 * description, formatted riches, a capped count and an image. Type 2 shows a formatted hasRiches
 * price with riches as a second price, the sku number, certification, the image and a horizontal
 * strip of the item's storeList. Type 3 shows riches, the sku number, certification and the image,
 * with no strip. Tapping a strip entry opens WalletInfoSkuItemInfoActivity with that entry's
 * storeId.
 */
package com.melsavo.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.WalletInfoListBean;
import com.melsavo.ui.activity.WalletInfoSkuItemInfoActivity;
import com.melsavo.utils.PriceUtils;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class WalletInfoListAdapter extends BaseMultiItemQuickAdapter<WalletInfoListBean.Data, BaseViewHolder> {

    /**
     * No initial list is passed. Each addItemType maps a view type reported by an item to the
     * layout inflated for it, so these three types must match the cases in convert.
     */
    public WalletInfoListAdapter() {
        super(null);
        addItemType(1, R.layout.item_wallinfo_one);
        addItemType(2, R.layout.item_wallinfo_two);
        addItemType(3, R.layout.item_wallinfo_three);
        // Clicks on the certification row go to an OnItemChildClickListener set by the owner of
        // this adapter.
        addChildClickViewIds(com.melsavo.R.id.llItemWallInfoGoodZSDZ);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WalletInfoListBean.Data item) {
        // A view type other than 1, 2 or 3 matches no case and leaves the row unbound.
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tvItemWallInfoGoodName, item.goodsName);
                holder.setText(R.id.tvItemWallInfoGoodDoc, item.description);
                holder.setText(R.id.tvItemWallInfoGoodPrice,
                        PriceUtils.getFormatBetValue(item.riches));

                // Caps the count at two digits: a count of 150 shows "99+", while 99 shows "99".
                if (item.count > 99) {
                    holder.setText(R.id.tvItemWallInfoGoodCount, "99+");
                } else {
                    holder.setText(R.id.tvItemWallInfoGoodCount, StringUtils.getString(item.count));
                }
                CircleImageView img = holder.findView(R.id.imgItemWallInfoGoodImg);
                GlideUtils.CreateImageRound(item.goodsImage, img, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                break;
            case 2:
                holder.setText(R.id.tvItemWallInfoGoodName, item.goodsName);
                holder.setText(R.id.tvItemWallInfoGoodDoc, item.description);
                holder.setText(R.id.tvItemWallInfoGoodPrice,
                        PriceUtils.getFormatBetValue(item.hasRiches));
                holder.setText(R.id.tvItemWallInfoGoodPrice1,
                        PriceUtils.getPrice(item.riches));
                holder.setText(R.id.tvItemWallInfoGoodNum, StringUtils.getString(getContext().getString(R.string.sku_number), item.storeUniqueNumber));
                holder.setText(R.id.tvItemWallInfoGoodZSDZ, item.certification);
                CircleImageView img2 = holder.findView(R.id.imgItemWallInfoGoodImg);
                GlideUtils.CreateImageRound(item.goodsImage, img2, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                // A fresh layout manager and WalletItemAdapter are built on every bind, replacing
                // what a recycled row held, so the strip shows only this item's stores.
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(RecyclerView.HORIZONTAL);
                RecyclerView rcy = holder.findView(R.id.imgItemRcy);
                rcy.setLayoutManager(manager);
                WalletItemAdapter adapter = new WalletItemAdapter();
                rcy.setAdapter(adapter);
                // With the strip's data equal to storeList alone, a click position in the strip is
                // also an index into storeList.
                adapter.getData().clear();
                adapter.addData(item.storeList);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The listener captures this item, so position 2 reads
                        // item.storeList.get(2), and its storeId is sent as the string extra
                        // "storeId".
                        Intent intent = new Intent(getContext(), WalletInfoSkuItemInfoActivity.class);
                        intent.putExtra("storeId", StringUtils.getString(item.storeList.get(position).storeId));
                        getContext().startActivity(intent);
                    }
                });
                break;
            case 3:
                holder.setText(R.id.tvItemWallInfoGoodName, item.goodsName);
                holder.setText(R.id.tvItemWallInfoGoodDoc, item.description);
                holder.setText(R.id.tvItemWallInfoGoodPrice,
                        PriceUtils.getFormatBetValue(item.riches));
                holder.setText(R.id.tvItemWallInfoGoodNum, StringUtils.getString(getContext().getString(R.string.sku_number), item.storeUniqueNumber));
                holder.setText(R.id.tvItemWallInfoGoodZSDZ, item.certification);
                CircleImageView img3 = holder.findView(R.id.imgItemWallInfoGoodImg);
                GlideUtils.CreateImageRound(item.goodsImage, img3, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                break;
        }
    }
}
