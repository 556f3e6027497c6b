/*
 * Lists users with avatar, nickname, profile and a follow button whose text, style and
 * clickability depend on the list type passed to the constructor and on each user's followStatus.
 * Taps on the button reach the base adapter's child-click listener. indexOfUser lets a caller
 * locate one row by user id.
 */
package com.melsavo.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.UserFollowListBean;
import com.ws.universal.tools.headimgview.HeadImageView;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class UserFollowListAdapter extends BaseQuickAdapter<UserFollowListBean.Data, BaseViewHolder> {
    /**
     * Types 1 and 2 bind the button the same way, type 3 uses the follow-back rules, and any other
     * value leaves the button as its holder last had it.
     */
    private int type;

    public UserFollowListAdapter(int type) {
        super(R.layout.item_userfollows);
        this.type = type;
        addChildClickViewIds(R.id.tvItemFollow);
    }

    /** The position of userId's row, or -1 when that user is not listed. */
    public int indexOfUser(String userId) {
        for (int i = 0; i < getData().size(); i++) {
            // TextUtils.equals treats two nulls as equal, so a null userId matches the first row
            // whose userId is also null.
            if (TextUtils.equals(getData().get(i).userId, userId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserFollowListBean.Data data) {

        HeadImageView imgItemFollow = (HeadImageView) helper.findView(R.id.imgItemFollow);
        TextView tvItemFollow = helper.findView(R.id.tvItemFollow);
        GlideUtils.loadHeadImage(data.avatar, imgItemFollow);
        helper.setText(R.id.tvItemFollowUserName, data.nickName);
        helper.setText(R.id.tvItemFollowProfile, data.profile);
        if (type == 1) {
            if (data.followStatus == 0) {
                tvItemFollow.setText("关注");
            } else {
                tvItemFollow.setText("取消关注");
            }
            tvItemFollow.setBackground(getContext().getDrawable(R.drawable.all_btn_onclick_radius5));
            tvItemFollow.setEnabled(true);

        } else if (type == 2) {
            if (data.followStatus == 0) {
                tvItemFollow.setText("关注");
            } else {
                tvItemFollow.setText("取消关注");
            }
            tvItemFollow.setBackground(getContext().getDrawable(R.drawable.all_btn_onclick_radius5));
            tvItemFollow.setEnabled(true);
        } else if (type == 3) {
            if (data.followStatus == 1) {
                tvItemFollow.setText("回关");
                tvItemFollow.setBackground(getContext().getDrawable(R.drawable.all_btn_onclick_radius5));
                tvItemFollow.setEnabled(true);

            } else {
                // Any status other than 1 shows the mutual-follow label with the no-click drawable
                // and disables the view, so taps on it do not reach the child-click listener.
                tvItemFollow.setText("互相关注");
                tvItemFollow.setBackground(getContext().getDrawable(R.drawable.all_btn_noclick_radius_5));
                tvItemFollow.setEnabled(false);
            }

        }
    }
}
