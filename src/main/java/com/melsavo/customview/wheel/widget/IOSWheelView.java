package com.melsavo.customview.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The wheel in the iOS look of the picker dialogs: rows shrink and fade as they move away from
 * the centre row, as on a turning drum.
 */
public class IOSWheelView extends WheelView {

    public IOSWheelView(Context context) {
        super(context);
    }

    public IOSWheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawItem(Canvas canvas, CharSequence text, float centerX, float centerY, float distance, int width) {
        float away = Math.min(Math.abs(distance), 3f);
        mTextPaint.setColor(away < 0.5f ? COLOR_CURRENT : COLOR_OTHER);
        mTextPaint.setAlpha((int) (255 * (1f - 0.25f * away)));
        float fit = fitScale(text, width);
        // Rows away from the centre are flattened more than narrowed, as a drum seen from front.
        float scaleX = fit * (1f - 0.08f * away);
        float scaleY = fit * (1f - 0.2f * away);
        canvas.save();
        canvas.scale(scaleX, scaleY, centerX, centerY);
        drawText(canvas, text, centerX, centerY);
        canvas.restore();
    }
}
