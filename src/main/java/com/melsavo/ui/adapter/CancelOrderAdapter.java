/*
 * Lists cancel reasons with a chosen or unchosen icon per row, and when a chosen row is bound it
 * records that row's position in indexSelect.
 */
package com.melsavo.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.CancelOrderBean;

public class CancelOrderAdapter extends BaseQuickAdapter<CancelOrderBean, BaseViewHolder> {
    public CancelOrderAdapter() {
        super(R.layout.item_calcel_order);
    }

    /**
     * Stays -1 until it is set or a chosen row is bound.
     */
    private int indexSelect = -1;

    /**
     * Returns the last value set or the position of the last chosen row that was bound, and a
     * later cleared choose flag does not reset it to -1.
     */
    public int getIndexSelect() {
        return indexSelect;
    }

    public void setIndexSelect(int indexSelect) {
        this.indexSelect = indexSelect;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CancelOrderBean bean) {
        ImageView imgItemImgCancelOrder = baseViewHolder.getView(R.id.imgItemImgCancelOrder);
        baseViewHolder.setText(R.id.tvItemTvCancelOrder, bean.reason);
            if(bean.choose){
                // Binding the chosen row records its position.
                indexSelect = getItemPosition(bean);
                imgItemImgCancelOrder.setImageDrawable(getContext().getDrawable(R.mipmap.icon_gender_ed));
            }else {
                imgItemImgCancelOrder.setImageDrawable(getContext().getDrawable(R.mipmap.icon_gender_no));
            }
    }
}
