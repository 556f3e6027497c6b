/*
 * Shows each string of the list as the text of one item_wallet_menmonic row. The adapter adds no
 * ordering or numbering of its own, so the rows follow the list order.
 */
package com.melsavo.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;

public class WalletMnemonicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WalletMnemonicAdapter() {
        super(R.layout.item_wallet_menmonic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tvItemCommonic, item);
    }


}
