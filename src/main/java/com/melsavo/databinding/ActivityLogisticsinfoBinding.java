/*
 * Binds the activity_logisticsinfo layout, which has just two required views: the nested title
 * section and a FrameLayout named webView. bind checks them in that order and throws
 * NullPointerException naming the first id it cannot find. Otherwise it builds the object around
 * the root LinearLayout.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivityLogisticsinfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeTitleBinding inclideTitle;

    /**
     * Typed as FrameLayout, so through this field callers get FrameLayout methods only.
     */
    @NonNull
    public final FrameLayout webView;

    private ActivityLogisticsinfoBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeTitleBinding inclideTitle, @NonNull FrameLayout webView) {
        this.rootView = rootView;
        this.inclideTitle = inclideTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogisticsinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static ActivityLogisticsinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_logisticsinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogisticsinfoBinding bind(@NonNull View rootView) {
        int id;
        // If inclideTitle is missing, the break leaves id at R.id.inclideTitle and webView is
        // never looked up.
        missingId: {
            id = R.id.inclideTitle;
            View inclideTitle = rootView.findViewById(id);
            if (inclideTitle == null) {
                break missingId;
            }
            IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

            id = R.id.webView;
            FrameLayout webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityLogisticsinfoBinding((LinearLayout) rootView, binding_inclideTitle,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
