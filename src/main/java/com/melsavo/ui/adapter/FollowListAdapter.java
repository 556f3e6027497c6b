/*
 * Binds rows of followed users: the avatar always loads, while the name and wallet address are
 * filled only when the adapter was built with type 4. Taps on tvItemFollow go to the child click
 * listener.
 */
package com.melsavo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.FollowListBean;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class FollowListAdapter extends BaseQuickAdapter<FollowListBean.Data, BaseViewHolder> {
    private int type;

    public FollowListAdapter(int type) {
        super(R.layout.item_follows);
        this.type = type;
        addChildClickViewIds(R.id.tvItemFollow);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowListBean.Data data) {
        CircleImageView getCircleImageView = helper.findView(R.id.imgItemFollow);
        GlideUtils.CreateImageRound(data.avatar, getCircleImageView, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
        // For any type other than 4, the name and profile views keep the layout's text or a
        // recycled row's text.
        if (type == 4) {
            helper.setText(R.id.tvItemFollowUserName, data.name);
            helper.setText(R.id.tvItemFollowProfile, StringUtils.getString(getContext().getString(R.string.walet_info_addtitle), data.walletAddress));
        }
    }
}
