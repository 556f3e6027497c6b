/*
 * Shows a cover for each media item: it finds the player's PrepareView in the row, takes the thumb
 * image view inside it and loads the item's thumb URL into it with rounded corners. No playback is
 * set up here; only the cover image is bound.
 */
package com.melsavo.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.commentbean.MediaItemBean;
import com.ws.universal.tools.utils.glide.GlideUtils;

import xyz.doikki.videocontroller.component.PrepareView;

public class SkuCommentInfoAdapterVideo extends BaseQuickAdapter<MediaItemBean, BaseViewHolder> {
    public SkuCommentInfoAdapterVideo() {
        super(R.layout.item_skucomment_info_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MediaItemBean mediaItemBean) {
        PrepareView ppItemSkuCommentPlayerPrepare = (PrepareView) baseViewHolder.findView(R.id.ppItemSkuCommentPlayerPrepare);
        ImageView iv = ppItemSkuCommentPlayerPrepare.findViewById(R.id.thumb);
        GlideUtils.CreateImageRound(mediaItemBean.thumb, iv);

    }
}
