/*
 * Binds the two views of the activity_importcard layout, a TextView and an included title, under a
 * LinearLayout root. Either inflate overload leads to bind, which checks both ids in order, wraps
 * the include in an IncludeTitleBinding and casts the root to LinearLayout before building the
 * instance.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

// ViewBinding 生成
public final class ActivityImportcardBinding implements ViewBinding {
    // 聚合视图
    private final LinearLayout rootView;

    // 控件数据
    public final TextView btnImportCard;
    public final IncludeTitleBinding inclideTitle;

    /**
     * ViewBinding
     */
    private ActivityImportcardBinding(LinearLayout rootView, TextView btnImportCard, IncludeTitleBinding inclideTitle) {
        // Set only from bind, after both lookups have passed, so the fields are final and
        // btnImportCard is never null.
        this.rootView = rootView;
        this.btnImportCard = btnImportCard;
        this.inclideTitle = inclideTitle;
    }

    /**
     * 获取聚合视图
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 视图初始化
     */
    public static ActivityImportcardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 视图初始化
     */
    public static ActivityImportcardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // 视图加载
        View root = inflater.inflate(R.layout.activity_importcard, parent, false);

        // 视图处理
        if (attachToParent) {
            // Attaching here rather than in the inflater keeps root as the layout's own top view
            // for bind; a true flag needs a non-null parent.
            parent.addView(root);
        }

        // 视图绑定
        return bind(root);
    }

    /**
     * 视图绑定
     */
    public static ActivityImportcardBinding bind(View view) {
        // 获取ID
        int id;

        // btnImportCard
        id = R.id.btnImportCard;
        TextView btnImportCard = view.findViewById(id);
        if (btnImportCard == null) {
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
        // The included root, found through the include's id, is handed to the nested bind, and the
        // field keeps the resulting binding object rather than the view.
        IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

        // 返回ViewBinding
        return new ActivityImportcardBinding((LinearLayout) view, btnImportCard, binding_inclideTitle);
    }
}
