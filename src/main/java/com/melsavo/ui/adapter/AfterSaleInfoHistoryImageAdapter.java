/*
 * Loads each image URL string of a trace entry into a rounded image view, one cell per string;
 * AfterInfoHistoryAdapter places these cells in a three-column grid.
 */
package com.melsavo.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.ws.universal.tools.utils.glide.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class AfterSaleInfoHistoryImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public AfterSaleInfoHistoryImageAdapter() {
        super(R.layout.item_aftersaleinfohistoryimg);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String res) {
        ImageView imgItemAfterSaleInfoHistory = (ImageView) holder.findView(R.id.imgItemAfterSaleInfoHistory);
        // The string goes straight to GlideUtils with the same two drawables AfterSaleAdapter
        // uses; this adapter checks nothing itself.
        GlideUtils.CreateImageRound(res, imgItemAfterSaleInfoHistory, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
    }
}
