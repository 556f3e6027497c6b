/*
 * Shows only each wallet's name in the item_wallet2 layout. WalletListAdapter binds the same
 * WalletBean with its address, riches and avatar as well.
 */
package com.melsavo.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.WalletBean;

public class WalletList2Addapter extends BaseQuickAdapter<WalletBean, BaseViewHolder> {

    public WalletList2Addapter() {
        super(R.layout.item_wallet2);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, WalletBean item) {
        helper.setText(R.id.tvItemWalleCardName, item.name);
    }


}
