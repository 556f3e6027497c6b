/*
 * Binds one rounded thumbnail per StoreList entry for the horizontal strips built by
 * WalletInfoListAdapter and WalletInfoSkuItemAdapter, and tags the entry whose mainItem is 1.
 */
package com.melsavo.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.StoreList;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class WalletItemAdapter extends BaseQuickAdapter<StoreList, BaseViewHolder> {

    public WalletItemAdapter() {
        super(R.layout.item_wallet_item);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreList item) {
        CircleImageView img = helper.findView(R.id.imgItemWallInfoOne);
        GlideUtils.CreateImageRound(item.goodsImage, img, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
        // 1为主饰，显示主饰标记
        if (item.mainItem == 1) {
            helper.findView(R.id.tvItemWallInfoMainItem).setVisibility(View.VISIBLE);
        } else {
            // The explicit GONE is needed because rows are recycled: without it, a view that last
            // showed a main entry would keep its tag for an entry that is not main.
            helper.findView(R.id.tvItemWallInfoMainItem).setVisibility(View.GONE);
        }
    }


}
