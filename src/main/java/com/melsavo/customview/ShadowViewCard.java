/*
 * FrameLayout that paints a rounded card with a drop shadow behind its children. initView reads
 * the shadow attributes by index, sets padding equal to the four shadow edges so children sit
 * inside the card, and switches the view to a software layer; dispatchDraw then fills the padded
 * rectangle with the card color and shadow before letting the children draw on top.
 */
package com.melsavo.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melsavo.R;

public class ShadowViewCard extends FrameLayout {

    private int shadowRound;
    private int shadowColor;
    private int shadowCardColor;
    private int shadowTopHeight;
    private int shadowRightHeight;
    private int shadowLeftHeight;
    private int shadowBottomHeight;
    private int shadowRadius;
    private int shadowOffsetX;
    private int shadowOffsetY;

    private static final int DEFAULT_VALUE_SHADOW_ROUND = 0;
    /**
     * These two defaults are color resource ids, resolved to colors with getColor in initView; the
     * other defaults are dp or raw values.
     */
    private static final int DEFAULT_VALUE_SHADOW_COLOR = R.color.shadow_default_color;
    private static final int DEFAULT_VALUE_SHADOW_CARD_COLOR = R.color.shadow_card_default_color;
    private static final int DEFAULT_VALUE_SHADOW_TOP_HEIGHT = 5;
    private static final int DEFAULT_VALUE_SHADOW_RIGHT_HEIGHT = 5;
    private static final int DEFAULT_VALUE_SHADOW_LEFT_HEIGHT = 5;
    private static final int DEFAULT_VALUE_SHADOW_BOTTOM_HEIGHT = 5;
    private static final int DEFAULT_VALUE_SHADOW_RADIUS = 10;
    private static final int DEFAULT_VALUE_SHADOW_OFFSET_X = 1;
    private static final int DEFAULT_VALUE_SHADOW_OFFSET_Y = 0;

    /**
     * Rounds half up: 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, truncated to 14 px.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public ShadowViewCard(Context context) {
        this(context, null);
    }

    public ShadowViewCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Indexes are hard-coded, so adding or reordering attributes in the styleable would make
        // these calls read the wrong attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowViewCard);
        // 属性下标对应 R.styleable.ShadowViewCard 中的顺序
        shadowRound = typedArray.getDimensionPixelSize(8, DEFAULT_VALUE_SHADOW_ROUND);
        shadowColor = typedArray.getColor(2, getResources().getColor(DEFAULT_VALUE_SHADOW_COLOR));
        shadowCardColor = typedArray.getColor(1, getResources().getColor(DEFAULT_VALUE_SHADOW_CARD_COLOR));
        // Each default edge size goes through dp2px, but the shadowRound default is used as pixels
        // and shadowRadius is read as a plain integer, not a dimension.
        shadowTopHeight = typedArray.getDimensionPixelSize(9, dp2px(getContext(), DEFAULT_VALUE_SHADOW_TOP_HEIGHT));
        shadowRightHeight = typedArray.getDimensionPixelSize(7, dp2px(getContext(), DEFAULT_VALUE_SHADOW_RIGHT_HEIGHT));
        shadowLeftHeight = typedArray.getDimensionPixelSize(3, dp2px(getContext(), DEFAULT_VALUE_SHADOW_LEFT_HEIGHT));
        shadowBottomHeight = typedArray.getDimensionPixelSize(0, dp2px(getContext(), DEFAULT_VALUE_SHADOW_BOTTOM_HEIGHT));
        shadowOffsetY = typedArray.getDimensionPixelSize(5, dp2px(getContext(), DEFAULT_VALUE_SHADOW_OFFSET_Y));
        shadowOffsetX = typedArray.getDimensionPixelSize(4, dp2px(getContext(), DEFAULT_VALUE_SHADOW_OFFSET_X));
        shadowRadius = typedArray.getInteger(6, DEFAULT_VALUE_SHADOW_RADIUS);
        // Recycling returns the array to the system pool, so it must come after the last read.
        typedArray.recycle();

        // Padding reserves the shadow edges, so children are laid out inside the rectangle
        // dispatchDraw fills.
        setPadding(shadowLeftHeight, shadowTopHeight, shadowRightHeight, shadowBottomHeight);

        // 关闭硬件加速
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        //绘制阴影效果
        Paint paint = new Paint();
        paint.setColor(shadowCardColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        float left = shadowLeftHeight;
        float top = shadowTopHeight;
        // With a 300 px width and a 14 px right edge, the card's right side is at 286.
        float right = getWidth() - shadowRightHeight;
        float bottom = getHeight() - shadowBottomHeight;
        // A shadow layer on a filled shape needs software rendering on older API levels, which is
        // why initView sets LAYER_TYPE_SOFTWARE.
        paint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, shadowColor);
        RectF rectf = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rectf, shadowRound, shadowRound, paint);
        //保存
        canvas.save();
        // Children draw after the card, so they appear on top of it.
        super.dispatchDraw(canvas);
    }
}
