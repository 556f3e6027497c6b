/*
 * Binds transfer-history records into rows that show the formatted price plus the sender's and
 * receiver's wallet avatar and name, with a header row shown only above the first item. Taps on
 * the two side areas registered in the constructor go to the base adapter's child-click callback,
 * so the screen that owns this adapter handles them.
 */
package com.melsavo.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.TransHistoryBean;
import com.melsavo.utils.PriceUtils;
import com.ws.universal.tools.headimgview.HeadImageView;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class SkuHistoryAdapter extends BaseQuickAdapter<TransHistoryBean.Data.Records, BaseViewHolder> {
    public SkuHistoryAdapter() {
        super(R.layout.item_skuhistory);
        // Registering these ids sends taps on the left and right areas to the listener set on the
        // adapter for item-child clicks.
        addChildClickViewIds(R.id.llItemSkuHistoryLeft);
        addChildClickViewIds(R.id.llItemSkuHistoryRight);


    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TransHistoryBean.Data.Records records) {

        HeadImageView imgItemFromWalletAvatar = (HeadImageView) helper.findView(R.id.imgItemFromWalletAvatar);
        HeadImageView imgItemToWalletAvatar = (HeadImageView) helper.findView(R.id.imgItemToWalletAvatar);
        TextView tvItemItemFromAddressFrom = (TextView) helper.findView(R.id.tvItemItemFromWallet);
        RelativeLayout rlItemSkuHistory = (RelativeLayout) helper.findView(R.id.rlItemSkuHistory);
        TextView tvItemItemToAddressFrom = (TextView) helper.findView(R.id.tvItemItemToWallet);
        TextView tvItemPrice = (TextView) helper.findView(R.id.tvItemPrice);
        tvItemPrice.setText(PriceUtils.getFormatBetValue(records.price));

        // Only the first item shows the header row
        if (helper.getAdapterPosition() == 0) {
            rlItemSkuHistory.setVisibility(View.VISIBLE);
        } else {
            rlItemSkuHistory.setVisibility(View.GONE);
        }
        // Each avatar loads only when its URL is present; otherwise the row's earlier avatar is
        // cleared. Names are set even when null.
        if (records.fromWalletAvatar != null) {
            GlideUtils.loadHeadImage(records.fromWalletAvatar, imgItemFromWalletAvatar);
        } else {
            Glide.with(imgItemFromWalletAvatar).clear(imgItemFromWalletAvatar);
        }
        tvItemItemFromAddressFrom.setText(records.fromWalletName);

        if (records.toWalletAvatar != null) {
            GlideUtils.loadHeadImage(records.toWalletAvatar, imgItemToWalletAvatar);
        } else {
            Glide.with(imgItemToWalletAvatar).clear(imgItemToWalletAvatar);
        }
        tvItemItemToAddressFrom.setText(records.toWalletName);
    }


}
