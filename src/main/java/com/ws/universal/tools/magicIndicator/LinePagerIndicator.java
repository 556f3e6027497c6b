/*
 * CommonNavigator passes in the title bounds after each layout and then forwards every pager
 * scroll; onPageScrolled turns the current and next title's bounds into mLineRect and blends the
 * paint colour, and onDraw only draws that stored rectangle. Until bounds arrive and a scroll call
 * follows, the rectangle stays all zero and nothing visible is drawn.
 */
package com.ws.universal.tools.magicIndicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.ws.universal.tools.magicIndicator.interfac.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A line at the bottom, under the current title, that slides with the pager. The start
 * interpolator moves its left end and the end interpolator its right end, so the line stretches
 * and shrinks on the way.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line is as wide as the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    /**
     * Only MODE_EXACTLY is tested for; any other value places the line like MODE_MATCH_EDGE.
     */
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private int[] mColors;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    /**
     * Holds the list passed in, not a copy; it starts empty so onPageScrolled returns early before
     * the first layout.
     */
    private List<Rect> mTitleBounds = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        // Default sizes in px, rounded by dip2px.
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    /**
     * The setters only store values; nothing is redrawn until the next onPageScrolled, which the
     * navigator also calls after each layout.
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
    }

    /**
     * One colour, or one per page (the line blends between neighbours while scrolling).
     */
    public void setColors(int... colors) {
        // Without colours the paint keeps whatever colour it already has.
        mColors = colors;
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitleBounds = titleBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleBounds.isEmpty()) {
            return;
        }
        int last = mTitleBounds.size() - 1;
        // On the last page position + 1 is past the end, so both clamp to the same title and the
        // line stays put: with 3 titles and position 2, next is min(3, 2) = 2.
        Rect current = mTitleBounds.get(Math.min(position, last));
        Rect next = mTitleBounds.get(Math.min(position + 1, last));

        float left = lineLeft(current);
        float right = lineRight(current);
        float nextLeft = lineLeft(next);
        float nextRight = lineRight(next);
        // Each end moves from the current title to the next by its own interpolator; linear with
        // offset 0.5, from 0..100 to 120..200, gives left 60 and right 150.
        mLineRect.left = left + (nextLeft - left) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = right + (nextRight - right) * mEndInterpolator.getInterpolation(positionOffset);
        // The line sits at the bottom edge of this view, which the navigator stretches over the
        // title row.
        mLineRect.bottom = getHeight();
        mLineRect.top = getHeight() - mLineHeight;

        if (mColors != null && mColors.length > 0) {
            // Colours cycle by page: with 3 colours, position 4 blends colour 1 into colour 2; a
            // single colour blends with itself and stays constant.
            int color = mColors[position % mColors.length];
            int nextColor = mColors[(position + 1) % mColors.length];
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(positionOffset, color, nextColor));
        }
        invalidate();
    }

    private float lineLeft(Rect title) {
        // Centred under the title: left 100, width 80, lineWidth 30 gives 125 to 155.
        return mMode == MODE_EXACTLY ? title.left + (title.width() - mLineWidth) / 2 : title.left;
    }

    private float lineRight(Rect title) {
        return mMode == MODE_EXACTLY ? lineLeft(title) + mLineWidth : title.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
