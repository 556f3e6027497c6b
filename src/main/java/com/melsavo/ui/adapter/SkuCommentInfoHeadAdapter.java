/*
 * Shows one avatar per user, loading each UserListBean's avatar URL into the row's image view
 * through GlideUtils.loadHeadImage; nothing else from the bean is bound.
 */
package com.melsavo.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.commentbean.UserListBean;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class SkuCommentInfoHeadAdapter extends BaseQuickAdapter<UserListBean, BaseViewHolder> {
    public SkuCommentInfoHeadAdapter() {
        super(R.layout.item_skucomment_hean);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, UserListBean userListBean) {
        ImageView imgSkucommentHead = baseViewHolder.getView(R.id.imgSkucommentHead);
        GlideUtils.loadHeadImage(userListBean.avatar, imgSkucommentHead);

    }
}
