/*
 * Binds each BrotherItemVo entry into an item_goods_sku row: a rounded image, name, property text,
 * formatted price, a selection background and an optional main-item tag. BaseQuickAdapter calls
 * convert for every row it binds, so each conditional below sets both states of its view.
 */
package com.melsavo.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.GoodInfoBean;
import com.melsavo.utils.PriceUtils;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class GoodsSkuAdapter extends BaseQuickAdapter<GoodInfoBean.Data.BrotherItemStoreVo.BrotherItemVo, BaseViewHolder> {
    public GoodsSkuAdapter() {
        super(R.layout.item_goods_sku);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodInfoBean.Data.BrotherItemStoreVo.BrotherItemVo itemBean) {
        CircleImageView imageView= (CircleImageView) baseViewHolder.findView(R.id.imgItemGood);
        // Loads img into the round view and passes two fallback drawables to GlideUtils.
        GlideUtils.CreateImageRound(itemBean.img, imageView, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
        baseViewHolder.setText(R.id.tvItemGoodName,itemBean.itemName);
        baseViewHolder.setText(R.id.tvItemGoodDoc,itemBean.property);
        // The raw price is passed through PriceUtils.getFormatBetValue before it is shown.
        String price = PriceUtils.getFormatBetValue(itemBean.price);
        baseViewHolder.setText(R.id.tvItemGoodPrice,price);
        // Rows are recycled, so the unselected branch must clear the background. Without it, a
        // reused row would keep the highlight of an earlier item.
        if(itemBean.selected){
            baseViewHolder.findView(R.id.llItemGoodChoose).setBackground(getContext().getDrawable(R.drawable.bg_gooditem_choose));
        }else{
            baseViewHolder.findView(R.id.llItemGoodChoose).setBackground(null);
        }
        // Only a mainItem of 1 shows the tag. Any other value, including 0, hides it with GONE so
        // it takes no space.
        if(itemBean.mainItem == 1){
            baseViewHolder.findView(R.id.tvItemSkuZs).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tvItemSkuZs,getContext().getString(R.string.main_book));
        }else{
            baseViewHolder.findView(R.id.tvItemSkuZs).setVisibility(View.GONE);
        }

    }
}
