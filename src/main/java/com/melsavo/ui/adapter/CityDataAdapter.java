/*
 * Inflates item_citydata for each CityDataBean, but convert binds nothing, so every row shows only
 * the layout's own content.
 */
package com.melsavo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.CityDataBean;

public class CityDataAdapter extends BaseQuickAdapter<CityDataBean, BaseViewHolder> {

    public CityDataAdapter() {
        super(R.layout.item_citydata);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityDataBean data) {

    }
}
