package com.ws.universal.tools.magicIndicator;

import android.content.Context;

public final class UIUtil {

    /**
     * dp to px, rounded: 3dp at density 2.75 gives 8px.
     */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
