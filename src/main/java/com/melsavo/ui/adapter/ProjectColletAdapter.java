/*
 * Binds collected entries into a shared item_collet row whose fields depend on the style fixed at
 * construction. Style 1 shows the case name and a labelled publisher. Styles 2 and 3 show the
 * name, a count line and a formatted price. Taps on imgItemCollet are registered as child clicks.
 */
package com.melsavo.ui.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.ProjectColletBean;
import com.melsavo.utils.PriceUtils;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class ProjectColletAdapter extends BaseQuickAdapter<ProjectColletBean.Data, BaseViewHolder> {

    // list style 1, 2 or 3; selects which fields each item shows
    private int styeType = 1;

    public int getStyeType() {
        return styeType;
    }

    /**
     * styeType is set before any binding can happen. addChildClickViewIds makes BaseQuickAdapter
     * deliver taps on imgItemCollet to its child click listener.
     */
    public ProjectColletAdapter(int styeType) {
        super(R.layout.item_collet);
        this.styeType = styeType;
        addChildClickViewIds(R.id.imgItemCollet);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProjectColletBean.Data data) {
        CircleImageView imageView = (CircleImageView) baseViewHolder.findView(R.id.imgItemColletImg);

        TextView textOne = (TextView) baseViewHolder.findView(R.id.tvItemCollerOne);
        TextView textTwo = (TextView) baseViewHolder.findView(R.id.tvItemCollerTwo);
        TextView textThree = (TextView) baseViewHolder.findView(R.id.tvItemCollerThree);

        // A style outside 1 to 3 fills no field. No branch hides textThree, so in style 1 its
        // visibility comes from the layout.
        switch (styeType) {
            case 1:
                GlideUtils.CreateImageRound(data.fileUrl, imageView, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                textOne.setText(data.caseName);
                // The label is coloured #999999 through setStingColor and parsed by Html.fromHtml,
                // while publisherName follows in the default colour.
                textTwo.setText(Html.fromHtml(StringUtils.setStingColor("#999999", "发行方：") + data.publisherName));
                textTwo.setVisibility(View.VISIBLE);
                break;
            case 2:
                GlideUtils.CreateImageRound(data.fileUrl, imageView, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                textOne.setText(data.name);
                // Styles 2 and 3 differ only in the label and field used: R.string.number with
                // amount, or R.string.sku_number with number.
                textTwo.setTextColor(getContext().getColor(R.color.b9));
                textTwo.setText(StringUtils.getString(getContext().getString(R.string.number), data.amount));
                textTwo.setVisibility(View.VISIBLE);

                // The price is formatted with PriceUtils.getFormatBetValue, the same call the SKU
                // rows use.
                textThree.setText(PriceUtils.getFormatBetValue(data.price));
                textThree.setVisibility(View.VISIBLE);

                break;
            case 3:
                GlideUtils.CreateImageRound(data.fileUrl, imageView, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                textOne.setText(data.name);
                textTwo.setTextColor(getContext().getColor(R.color.b9));
                textTwo.setText(StringUtils.getString(getContext().getString(R.string.sku_number), data.number));
                textTwo.setVisibility(View.VISIBLE);

                textThree.setText(PriceUtils.getFormatBetValue(data.price));
                textThree.setVisibility(View.VISIBLE);
                break;


        }

    }
}
