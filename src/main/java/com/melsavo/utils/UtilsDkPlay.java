package com.melsavo.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helpers for moving the shared DKPlayer VideoView between list rows.
 */
public class UtilsDkPlay {

    /**
     * Detaches the view from its parent, if it has one, so it can be added to another row.
     */
    public static void removeViewFormParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
