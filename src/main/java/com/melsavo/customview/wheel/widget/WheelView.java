package com.melsavo.customview.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.melsavo.customview.wheel.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text rows. It scrolls by drag and fling and always comes to rest with one
 * row centred: that row is the current item. The row texts come from an
 * AbstractWheelTextAdapter; changing listeners hear when the current item changes.
 */
public class WheelView extends View {

    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    private static final int VISIBLE_ITEMS = 5;
    private static final int SETTLE_MILLIS = 200;
    protected static final int COLOR_CURRENT = 0xFF333333;
    protected static final int COLOR_OTHER = 0xFF999999;
    protected static final int COLOR_LINE = 0xFFDDDDDD;

    protected final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final int mItemHeight;

    private AbstractWheelTextAdapter<?> mAdapter;
    private int mCurrentItem;
    /** Scroll position in px: row i is centred when the offset is i * mItemHeight. */
    private float mOffset;
    private final Scroller mScroller;
    /** True while the scroller carries the wheel to a row; the current item is set at its end. */
    private boolean mSettling;
    private VelocityTracker mVelocityTracker;
    private float mLastY;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(COLOR_LINE);
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Shows the adapter's rows with the first one current. The changing listeners are not told.
     */
    public void setAdapter(AbstractWheelTextAdapter<?> adapter) {
        mAdapter = adapter;
        mScroller.forceFinished(true);
        mSettling = false;
        mCurrentItem = 0;
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Centres the row at index (kept within the rows) and tells the changing listeners if the
     * current item changed.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        mScroller.forceFinished(true);
        mSettling = false;
        index = Math.max(0, Math.min(index, count - 1));
        mOffset = index * mItemHeight;
        changeCurrentItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private void changeCurrentItem(int index) {
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    private float getMaxOffset() {
        return Math.max(0, getItemsCount() - 1) * mItemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            CharSequence text = mAdapter.getItemText(i);
            if (text != null) {
                textWidth = Math.max(textWidth, mTextPaint.measureText(text, 0, text.length()));
            }
        }
        int width = (int) Math.ceil(textWidth) + mItemHeight / 2 + getPaddingLeft() + getPaddingRight();
        int height = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        float centerX = (left + right) / 2f;
        float centerY = (top + bottom) / 2f;
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        int count = getItemsCount();
        if (count > 0) {
            // Only the rows that reach into the view are drawn.
            int first = Math.max(0, (int) Math.floor((mOffset - (centerY - top)) / mItemHeight));
            int last = Math.min(count - 1, (int) Math.ceil((mOffset + (bottom - centerY)) / mItemHeight));
            for (int i = first; i <= last; i++) {
                CharSequence text = mAdapter.getItemText(i);
                if (text == null) {
                    continue;
                }
                float itemCenterY = centerY + i * mItemHeight - mOffset;
                drawItem(canvas, text, centerX, itemCenterY, (itemCenterY - centerY) / mItemHeight, right - left);
            }
        }
        canvas.restore();
        drawCenter(canvas, left, right, centerY);
    }

    /**
     * Draws one row. distance is how many rows it is away from the centre (negative above);
     * width is the room for the text, which is shrunk to fit when longer.
     */
    protected void drawItem(Canvas canvas, CharSequence text, float centerX, float centerY, float distance, int width) {
        mTextPaint.setColor(Math.abs(distance) < 0.5f ? COLOR_CURRENT : COLOR_OTHER);
        mTextPaint.setAlpha(255);
        float scale = fitScale(text, width);
        canvas.save();
        canvas.scale(scale, scale, centerX, centerY);
        drawText(canvas, text, centerX, centerY);
        canvas.restore();
    }

    /** Marks the centre row with a line above and below it. */
    protected void drawCenter(Canvas canvas, int left, int right, float centerY) {
        float half = mItemHeight / 2f;
        canvas.drawLine(left, centerY - half, right, centerY - half, mLinePaint);
        canvas.drawLine(left, centerY + half, right, centerY + half, mLinePaint);
    }

    /** Text centred on (centerX, centerY) with the current paint. */
    protected void drawText(Canvas canvas, CharSequence text, float centerX, float centerY) {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, 0, text.length(), centerX, baseline, mTextPaint);
    }

    /** The factor that makes the text fit the width, 1 when it fits already. */
    protected float fitScale(CharSequence text, int width) {
        float textWidth = mTextPaint.measureText(text, 0, text.length());
        return textWidth > width && textWidth > 0 ? width / textWidth : 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mSettling = false;
                mLastY = event.getY();
                // The dialog or list around the wheel must not take the drag over.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                mOffset = Math.max(0, Math.min(mOffset + mLastY - y, getMaxOffset()));
                mLastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocityY = mVelocityTracker.getYVelocity();
                if (Math.abs(velocityY) > mMinFlingVelocity) {
                    fling(velocityY);
                } else {
                    settle();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                settle();
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /** Flings with the finger's speed and lands exactly on a row. */
    private void fling(float velocityY) {
        mScroller.fling(0, (int) mOffset, 0, (int) -velocityY, 0, 0, 0, (int) getMaxOffset());
        mScroller.setFinalY(Math.round(mScroller.getFinalY() / (float) mItemHeight) * mItemHeight);
        mSettling = true;
        postInvalidateOnAnimation();
    }

    /** Scrolls to the nearest row. */
    private void settle() {
        int target = Math.round(mOffset / mItemHeight) * mItemHeight;
        mScroller.startScroll(0, (int) mOffset, 0, target - (int) mOffset, SETTLE_MILLIS);
        mSettling = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (mSettling) {
            mSettling = false;
            int index = Math.max(0, Math.min(Math.round(mOffset / mItemHeight), getItemsCount() - 1));
            mOffset = index * mItemHeight;
            changeCurrentItem(index);
            invalidate();
        }
    }
}
