/*
 * Rows use whatever layout the caller passes in; convert binds nothing, so each string just adds
 * one unchanged copy of that layout.
 */
package com.melsavo.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SkuCommentInfoListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SkuCommentInfoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {

    }
}
