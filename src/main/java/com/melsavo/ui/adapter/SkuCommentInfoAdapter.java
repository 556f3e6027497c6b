/*
 * Treats each string as an image URL and loads it with rounded corners into the row's circle image
 * view, passing the two square drawables to GlideUtils for the placeholder and error images.
 */
package com.melsavo.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class SkuCommentInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SkuCommentInfoAdapter() {
        super(R.layout.item_skucomment_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        CircleImageView imgItemSkuComment = baseViewHolder.getView(R.id.imgItemSkuComment);
        GlideUtils.CreateImageRound(s, imgItemSkuComment, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);


    }
}
