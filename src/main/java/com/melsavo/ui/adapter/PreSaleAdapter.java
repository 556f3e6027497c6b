/*
 * Binds presale entries into three layouts, registered by item type in the constructor. Types 1
 * and 2 show one cover image and type 3 shows three. Every type then fills the same title,
 * publisher and count fields. A trailing block sets the schedule and countdown area from saleType
 * and currentStep.
 */
package com.melsavo.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.PreSaleBean;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

public class PreSaleAdapter extends BaseMultiItemQuickAdapter<PreSaleBean.Data.BeanInfo, BaseViewHolder> {
    public PreSaleAdapter() {
        // Starts with no list. Each entry's layout comes from its item type through addItemType.
        super(null);
        addItemType(1, R.layout.item_presale_one);
        addItemType(2, R.layout.item_presale_two);
        addItemType(3, R.layout.item_presale_thred);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PreSaleBean.Data.BeanInfo beanInfo) {
        // The holder's view type equals the entry's item type, so it selects which of the three
        // layouts is being filled.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                // The cover is set only when at least one media item exists. Otherwise the image
                // view is left untouched.
                if (beanInfo.mediaItems != null) {
                    if (beanInfo.mediaItems.size() > 0) {
                        CircleImageView imageView = (CircleImageView) baseViewHolder.getView(R.id.imgItemPreOne);
                        // Type 1 loads without the two fallback drawables that types 2 and 3 pass.
                        GlideUtils.CreateImageRound(beanInfo.mediaItems.get(0).url, imageView);
                    }
                }
                baseViewHolder.setText(R.id.tvItemPreSaleTitle, beanInfo.caseName);
                baseViewHolder.setText(R.id.tvItemPreIssuer, beanInfo.publisherName);
                // Counts are converted to text with StringUtils.getString before setText.
                baseViewHolder.setText(R.id.tvItemPreSaleCommentNum, StringUtils.getString(beanInfo.commentCount));
                baseViewHolder.setText(R.id.tvItemPreSaleSeeNum, StringUtils.getString(beanInfo.readCount));
                baseViewHolder.setText(R.id.tvItemPreSaleLikeNum, StringUtils.getString(beanInfo.favoriteCount));
                break;
            case 2:
                if (beanInfo.mediaItems != null) {
                    if (beanInfo.mediaItems.size() > 0) {
                        CircleImageView imageView = (CircleImageView) baseViewHolder.getView(R.id.imgItemPreOne);
                        GlideUtils.CreateImageRound(beanInfo.mediaItems.get(0).url, imageView, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                    }
                }
                baseViewHolder.setText(R.id.tvItemPreSaleTitle, beanInfo.caseName);
                baseViewHolder.setText(R.id.tvItemPreIssuer, beanInfo.publisherName);
                baseViewHolder.setText(R.id.tvItemPreSaleCommentNum, StringUtils.getString(beanInfo.commentCount));
                baseViewHolder.setText(R.id.tvItemPreSaleSeeNum, StringUtils.getString(beanInfo.readCount));
                baseViewHolder.setText(R.id.tvItemPreSaleLikeNum, StringUtils.getString(beanInfo.favoriteCount));
                break;
            case 3:
                if (beanInfo.mediaItems != null) {
                    // The three images need more than two media items. With one or two items, none
                    // of the three views is set.
                    if (beanInfo.mediaItems.size() > 2) {
                        CircleImageView imageView = (CircleImageView) baseViewHolder.getView(R.id.imgItemPreOne);
                        GlideUtils.CreateImageRound(beanInfo.mediaItems.get(0).url, imageView, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                        CircleImageView imageView2 = (CircleImageView) baseViewHolder.getView(R.id.imgItemPreTwo);
                        GlideUtils.CreateImageRound(beanInfo.mediaItems.get(1).url, imageView2, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                        CircleImageView imageView3 = (CircleImageView) baseViewHolder.getView(R.id.imgItemPreThree);
                        GlideUtils.CreateImageRound(beanInfo.mediaItems.get(2).url, imageView3, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                    }
                }
                baseViewHolder.setText(R.id.tvItemPreSaleTitle, beanInfo.caseName);
                baseViewHolder.setText(R.id.tvItemPreIssuer, beanInfo.publisherName);
                baseViewHolder.setText(R.id.tvItemPreSaleCommentNum, StringUtils.getString(beanInfo.commentCount));
                baseViewHolder.setText(R.id.tvItemPreSaleSeeNum, StringUtils.getString(beanInfo.readCount));
                baseViewHolder.setText(R.id.tvItemPreSaleLikeNum, StringUtils.getString(beanInfo.favoriteCount));
                break;
        }
        // With saleType 1, the schedule block shows only when currentStep exists, filled with its
        // startTime and label. The countdown row also needs currentStep.countdown. Any saleType
        // other than 1, 2 or 3 changes none of these views.
        if (beanInfo.saleType == 1) {
            if (beanInfo.currentStep != null) {
                baseViewHolder.findView(R.id.llItemPre).setVisibility(View.VISIBLE);
                baseViewHolder.findView(R.id.tvItemPreTime).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tvItemPreTime, beanInfo.currentStep.startTime);
                baseViewHolder.setText(R.id.tvItemPreTimeTitle, beanInfo.currentStep.label);
                if(beanInfo.currentStep.countdown!=null) {
                    baseViewHolder.findView(R.id.tvItemPreCountdown).setVisibility(View.VISIBLE);
                    baseViewHolder.findView(R.id.tvItemPreCountdownTitle).setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.tvItemPreCountdownTitle, getContext().getString(R.string.countdown));
                    // Builds the countdown text from day and the 天 suffix.
                    baseViewHolder.setText(R.id.tvItemPreCountdown, StringUtils.getString(beanInfo.currentStep.countdown.day, "天"));
                    baseViewHolder.findView(R.id.llItemPreCountdown).setVisibility(View.VISIBLE);
                }else{

                    baseViewHolder.findView(R.id.llItemPreCountdown).setVisibility(View.GONE);
                }

            } else {
                // With no current step, both blocks are hidden, so a recycled row does not keep an
                // earlier entry's schedule.
                baseViewHolder.findView(R.id.llItemPre).setVisibility(View.GONE);
                baseViewHolder.findView(R.id.llItemPreCountdown).setVisibility(View.GONE);
            }
        } else if (beanInfo.saleType == 2) {
            // saleType 2 hides both the schedule and the countdown.
            baseViewHolder.findView(R.id.llItemPre).setVisibility(View.GONE);
            baseViewHolder.findView(R.id.llItemPreCountdown).setVisibility(View.GONE);
        } else if (beanInfo.saleType == 3) {
            // saleType 3 keeps the schedule block but hides the time field and the countdown. The
            // title line carries the item_pre_wanjie text, a space, and the step's startTime.
            baseViewHolder.findView(R.id.llItemPreCountdown).setVisibility(View.GONE);
            baseViewHolder.findView(R.id.llItemPre).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.tvItemPreTime).setVisibility(View.GONE);
            // Without currentStep, the title keeps whatever an earlier bind set.
            if (beanInfo.currentStep != null) {
                baseViewHolder.setText(R.id.tvItemPreTimeTitle, StringUtils.getString(getContext().getString(R.string.item_pre_wanjie), " ", beanInfo.currentStep.startTime));
            }
        }

    }
}
