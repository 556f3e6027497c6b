/*
 * SearchView that restyles its own platform child views on construction. styleSearchView sets a
 * hint, keeps the query field expanded, finds the framework's search plate, text field, magnifier
 * icon and close button by resource name, and swaps their colors and icons for app resources.
 */
package com.melsavo.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.melsavo.R;

import java.lang.reflect.Field;

public class MySearchView extends SearchView {
    public MySearchView(Context context) {
        super(context);
        styleSearchView();
    }

    public MySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        styleSearchView();
    }

    public void styleSearchView() {
        setQueryHint("请搜索");
        setIconifiedByDefault(false);
        // getIdentifier resolves these names in the android package at runtime, since the child
        // ids are not public constants; each lookup relies on the platform layout containing that
        // id.
        int search_mag_icon_id = getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        LinearLayout search_plate = (LinearLayout) this.findViewById(search_mag_icon_id);
        search_plate.setBackgroundColor(Color.TRANSPARENT);

        int search_src_text_id = getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        EditText search_src_text = (EditText) this.findViewById(search_src_text_id);
        search_src_text.setHintTextColor(getResources().getColor(R.color.two_color));
        search_src_text.setTextColor(getResources().getColor(R.color.frist_color));
        search_src_text.setBackgroundColor(Color.TRANSPARENT);
        //修改光标的颜色
        try {
            // Sets the cursor drawable through a private TextView field; if the field is absent or
            // access is refused, the exception is printed and the default cursor stays.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(search_src_text, R.drawable.cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int search_mag_icon_id2 = getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView search_mag_icon = findViewById(search_mag_icon_id2);
        search_mag_icon.setImageResource(R.mipmap.icon_search);
        search_mag_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);

        int search_close_btn_id = getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView search_close_btn = findViewById(search_close_btn_id);
        search_close_btn.setImageResource(R.mipmap.icon_search_close);


    }
}
