/*
 * Colour changes only on onSelected and onDeselected, which the navigator calls when titles are
 * built and on each page change; onLeave and onEnter do nothing here, so subclasses such as
 * ScaleTransitionPagerTitleView add scroll-driven effects.
 */
package com.ws.universal.tools.magicIndicator;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.ws.universal.tools.magicIndicator.interfac.IPagerTitleView;

/**
 * A text title: the selected colour on the current page, the normal colour elsewhere.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {

    /**
     * Both stay 0 until set, and a colour set later shows only at the next selection change.
     */
    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // In scroll mode a title's width is its text plus 10dp on each side.
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
    }
}
