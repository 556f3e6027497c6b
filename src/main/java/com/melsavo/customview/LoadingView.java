package com.melsavo.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * Three dots in a row; while started, a wave runs through them, each dot growing and darkening in
 * turn. start and stop are driven by the start screen and the load-more footer.
 */
public class LoadingView extends View {

    private static final int DOT_COUNT = 3;
    private static final int DOT_COLOR = 0xFF999999;
    private static final long CYCLE_MILLIS = 900;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    /** Position of the wave, 0..DOT_COUNT; the dot nearest to it is drawn largest. */
    private float mPhase = -1f;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(DOT_COLOR);
    }

    public void start() {
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, DOT_COUNT);
        mAnimator.setDuration(CYCLE_MILLIS);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mPhase = -1f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (48 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (16 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = contentWidth / DOT_COUNT;
        float maxRadius = Math.min(cell, contentHeight) / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            // 1 at the wave, falling to 0 one dot away; a stopped view draws every dot at rest.
            float lift = mPhase < 0 ? 0f : Math.max(0f, 1f - Math.abs(mPhase - i - 0.5f));
            mPaint.setAlpha((int) (255 * (0.4f + 0.6f * lift)));
            float radius = maxRadius * (0.5f + 0.5f * lift);
            canvas.drawCircle(getPaddingLeft() + cell * (i + 0.5f), cy, radius, mPaint);
        }
    }
}
