/*
 * Binds each WalletBean into the item_wallet layout with its name, an address line made of a fixed
 * label followed by walletAddress, riches as text, and an avatar loaded through GlideUtils.
 */
package com.melsavo.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.WalletBean;
import com.ws.universal.tools.headimgview.HeadImageView;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class WalletListAdapter extends BaseQuickAdapter<WalletBean, BaseViewHolder> {

    public WalletListAdapter() {
        super(R.layout.item_wallet);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WalletBean item) {
        helper.setText(R.id.tvItemWaletName, item.name);
        helper.setText(R.id.tvItemWaletAddress,
                StringUtils.getString("卡包地址：", item.walletAddress));
        helper.setText(R.id.tvItemWaletWallthValue,
                StringUtils.getString(item.riches));
        HeadImageView img = helper.findView(R.id.imageWaletHead);
        // Logs the avatar value on every bind, so scrolling writes one log line for each row that
        // is bound.
        LogcatUtils.i(" walletBean avatar " + item.avatar);
        // A null avatar skips loading and clears the image view.
        if (item.avatar != null) GlideUtils.loadHeadImage(item.avatar, img);
        else img.setImageDrawable(null);
    }


}
