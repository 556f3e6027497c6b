package com.melsavo.zxing.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Drawn over the camera preview of the scan screen: it dims everything outside a centred square
 * frame, marks the frame's corners, runs a scan line down the frame and shows a hint under it.
 */
public final class ViewfinderView extends View {

    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0x80FFFFFF;
    private static final int CORNER_COLOR = 0xFF2F7BF5;
    private static final int HINT_COLOR = 0xFFFFFFFF;
    private static final String HINT = "将二维码/条码放入框内，即可自动扫描";
    private static final long FRAME_DELAY_MILLIS = 16;
    /** Time the scan line takes to run down the frame once. */
    private static final long SCAN_MILLIS = 2000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final float mDensity;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A square of 5/8 of the shorter side, centred, a little above the middle.
        int side = Math.min(w, h) * 5 / 8;
        int left = (w - side) / 2;
        int top = (h - side) / 2 - (int) (40 * mDensity);
        mFrame.set(left, Math.max(0, top), left + side, Math.max(0, top) + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        Rect frame = mFrame;

        // Dim the four areas around the frame.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, width, height, mPaint);

        // A thin border, then the corners drawn thick over it.
        mPaint.setColor(FRAME_COLOR);
        float border = Math.max(1f, mDensity);
        canvas.drawRect(frame.left, frame.top, frame.right, frame.top + border, mPaint);
        canvas.drawRect(frame.left, frame.bottom - border, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + border, frame.bottom, mPaint);
        canvas.drawRect(frame.right - border, frame.top, frame.right, frame.bottom, mPaint);

        mPaint.setColor(CORNER_COLOR);
        float length = 20 * mDensity;
        float thick = 4 * mDensity;
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thick, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + length, mPaint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thick, mPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + length, mPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + length, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thick, frame.bottom, mPaint);
        canvas.drawRect(frame.right - length, frame.bottom - thick, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - length, frame.right, frame.bottom, mPaint);

        // The scan line, placed by the clock so it runs at the same speed however often drawn.
        float progress = (System.currentTimeMillis() % SCAN_MILLIS) / (float) SCAN_MILLIS;
        float lineY = frame.top + thick + (frame.height() - 2 * thick) * progress;
        float margin = 6 * mDensity;
        canvas.drawRect(frame.left + margin, lineY - border, frame.right - margin, lineY + border, mPaint);

        mPaint.setColor(HINT_COLOR);
        canvas.drawText(HINT, width / 2f, frame.bottom + 30 * mDensity, mPaint);

        // Only the frame needs redrawing for the moving line.
        postInvalidateDelayed(FRAME_DELAY_MILLIS, frame.left, frame.top, frame.right, frame.bottom);
    }
}
