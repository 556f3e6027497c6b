/*
 * Binds one goods row in the item_wallinfo_two layout: name, description, a price built from a yen
 * sign and hasRiches, riches as a second price, the sku number, certification and the image. Each
 * row also fills a horizontal strip from the item's storeList with a new WalletItemAdapter.
 * Tapping a strip entry opens WalletInfoSkuItemInfoActivity with that entry's storeId. The
 * certification row is registered for child clicks handled by the owner.
 */
package com.melsavo.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.WalletInfoSkuItemBean;
import com.melsavo.ui.activity.WalletInfoSkuItemInfoActivity;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class WalletInfoSkuItemAdapter extends BaseQuickAdapter<WalletInfoSkuItemBean.Data, BaseViewHolder> {

    public WalletInfoSkuItemAdapter() {
        super(R.layout.item_wallinfo_two);
        addChildClickViewIds(com.melsavo.R.id.llItemWallInfoGoodZSDZ);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WalletInfoSkuItemBean.Data item) {
        holder.setText(R.id.tvItemWallInfoGoodName, item.goodsName);
        holder.setText(R.id.tvItemWallInfoGoodDoc, item.description);
        holder.setText(R.id.tvItemWallInfoGoodPrice,
                StringUtils.getString("￥", item.hasRiches));
        holder.setText(R.id.tvItemWallInfoGoodPrice1, StringUtils.getString(item.riches));
        holder.setText(R.id.tvItemWallInfoGoodNum, StringUtils.getString(getContext().getString(R.string.sku_number), item.storeUniqueNumber));
        holder.setText(R.id.tvItemWallInfoGoodZSDZ, item.certification);
        CircleImageView img2 = holder.findView(R.id.imgItemWallInfoGoodImg);
        GlideUtils.CreateImageRound(item.goodsImage, img2, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
        // Building the layout manager and adapter on every bind discards the state a recycled row
        // carried, so the strip never shows another item's stores.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        RecyclerView rcy = holder.findView(R.id.imgItemRcy);
        rcy.setLayoutManager(manager);
        WalletItemAdapter adapter = new WalletItemAdapter();
        rcy.setAdapter(adapter);
        adapter.getData().clear();
        adapter.addData(item.storeList);
        // The position comes from the strip, whose data was just filled from item.storeList, so it
        // indexes that same list; the storeId is passed as a string extra.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), WalletInfoSkuItemInfoActivity.class);
                intent.putExtra("storeId", StringUtils.getString(item.storeList.get(position).storeId));
                getContext().startActivity(intent);
            }
        });
    }
}
