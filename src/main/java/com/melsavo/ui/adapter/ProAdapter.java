/*
 * Renders timeline steps as item_pro rows, styling highlighted steps differently and recording the
 * adapter position of the last highlighted step that was bound.
 */
package com.melsavo.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.goodbean.GoodStepBean;

public class ProAdapter extends BaseQuickAdapter<GoodStepBean, BaseViewHolder> {
    public ProAdapter() {
        super(R.layout.item_pro);
    }

    /**
     * Starts at 0 and changes only while highlighted rows are bound. If several steps are
     * highlighted, the last one bound wins.
     */
    private int  highlight;

    public int getHighlight() {
        return highlight;
    }

    public void setHighlight(int highlight) {
        this.highlight = highlight;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodStepBean beanInfo) {
        TextView textView = baseViewHolder.findView(R.id.tvItemProTime);
        // Both branches set background and text colour because rows are recycled.
        if(beanInfo.highlight){
            textView.setBackground(getContext().getDrawable(R.mipmap.icon_proed));
            textView.setTextColor(getContext().getColor(R.color.sku_color));
            setHighlight(baseViewHolder.getAdapterPosition());
        }else{
            textView.setBackground(getContext().getDrawable(R.mipmap.icon_pro));
            textView.setTextColor(getContext().getColor(R.color.b9));
        }
        baseViewHolder.setText(R.id.tvItemProTime,beanInfo.startTime);
        baseViewHolder.setText(R.id.tvItemProLable,beanInfo.label);
        baseViewHolder.getAdapterPosition();
    }
}
