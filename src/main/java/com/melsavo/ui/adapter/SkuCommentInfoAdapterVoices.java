/*
 * Makes one row per string from the voices layout; convert binds nothing, so the strings only set
 * the row count.
 */
package com.melsavo.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;

public class SkuCommentInfoAdapterVoices extends BaseQuickAdapter<String, BaseViewHolder> {

    public SkuCommentInfoAdapterVoices() {
        super(R.layout.item_skucomment_info_voices);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
    }
}
