package com.ws.universal.tools.headimgview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar view: de.hdodenhof's CircleImageView (its civ_* attributes work). Like that view
 * it only supports scaleType centerCrop and no adjustViewBounds.
 */
public class HeadImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
