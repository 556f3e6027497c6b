/*
 * Binds the activity_kf layout: an image, a RelativeLayout, five TextViews and an included title,
 * all under a LinearLayout root. Either inflate overload passes the inflated root to bind, which
 * looks up each id in declaration order. A missing id stops bind with a NullPointerException
 * naming it, and the title include is wrapped in an IncludeTitleBinding. The private constructor
 * runs only after every lookup passes, so each stored view is non-null.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

// ViewBinding 生成
public final class ActivityKfBinding implements ViewBinding {
    // 聚合视图
    private final LinearLayout rootView;

    // 控件数据
    public final ImageView imgKf;
    /**
     * Holds the nested binding for the included title layout, the same type the import-card and
     * goodinfo bindings use for their inclideTitle id.
     */
    public final IncludeTitleBinding inclideTitle;
    public final RelativeLayout rlKf;
    public final TextView tvKfEmail;
    public final TextView tvKfGzh;
    public final TextView tvKfPhone;
    public final TextView tvKfQQ;
    public final TextView tvKfWx;

    /**
     * ViewBinding
     */
    private ActivityKfBinding(LinearLayout rootView, ImageView imgKf, IncludeTitleBinding inclideTitle, RelativeLayout rlKf, TextView tvKfEmail, TextView tvKfGzh, TextView tvKfPhone, TextView tvKfQQ, TextView tvKfWx) {
        // Only bind calls this constructor; five parameters share the TextView type, so their
        // order must match bind's call or fields would point at the wrong views.
        this.rootView = rootView;
        this.imgKf = imgKf;
        this.inclideTitle = inclideTitle;
        this.rlKf = rlKf;
        this.tvKfEmail = tvKfEmail;
        this.tvKfGzh = tvKfGzh;
        this.tvKfPhone = tvKfPhone;
        this.tvKfQQ = tvKfQQ;
        this.tvKfWx = tvKfWx;
    }

    /**
     * 获取聚合视图
     */
    @Override
    public LinearLayout getRoot() {
        // Returns the view given to bind, already cast to LinearLayout.
        return rootView;
    }

    /**
     * 视图初始化
     */
    public static ActivityKfBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams until a
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    /**
     * 视图初始化
     */
    public static ActivityKfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // 视图加载
        View root = inflater.inflate(R.layout.activity_kf, parent, false);

        // 视图处理
        if (attachToParent) {
            // The inflater is told not to attach, so it returns the layout's own root rather than
            // the parent; the view is attached here instead. A true flag with a null parent throws
            // here.
            parent.addView(root);
        }

        // 视图绑定
        return bind(root);
    }

    /**
     * 视图绑定
     */
    public static ActivityKfBinding bind(View view) {
        // 获取ID
        int id;

        // imgKf
        id = R.id.imgKf;
        // findViewById searches the root and its descendants, and the first id found missing ends
        // bind before any later id is checked.
        ImageView imgKf = view.findViewById(id);
        if (imgKf == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // inclideTitle
        id = R.id.inclideTitle;
        View inclideTitle = view.findViewById(id);
        if (inclideTitle == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The field stores this binding object, not the included view, and anything the nested
        // bind throws propagates out of this method.
        IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

        // rlKf
        id = R.id.rlKf;
        RelativeLayout rlKf = view.findViewById(id);
        if (rlKf == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvKfEmail
        id = R.id.tvKfEmail;
        TextView tvKfEmail = view.findViewById(id);
        if (tvKfEmail == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvKfGzh
        id = R.id.tvKfGzh;
        TextView tvKfGzh = view.findViewById(id);
        if (tvKfGzh == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvKfPhone
        id = R.id.tvKfPhone;
        TextView tvKfPhone = view.findViewById(id);
        if (tvKfPhone == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvKfQQ
        id = R.id.tvKfQQ;
        TextView tvKfQQ = view.findViewById(id);
        if (tvKfQQ == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // tvKfWx
        id = R.id.tvKfWx;
        // Last check; once it passes, the root is cast to LinearLayout, which throws
        // ClassCastException if bind was given a view of another class.
        TextView tvKfWx = view.findViewById(id);
        if (tvKfWx == null) {
            // 找不到
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // 返回ViewBinding
        return new ActivityKfBinding((LinearLayout) view, imgKf, binding_inclideTitle, rlKf, tvKfEmail,
                tvKfGzh, tvKfPhone, tvKfQQ, tvKfWx);
    }
}
