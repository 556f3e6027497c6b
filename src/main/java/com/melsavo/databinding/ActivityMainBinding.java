/*
 * Binds the activity_main layout, whose root RelativeLayout is itself the container field, so
 * getRoot and container return the same object. bind needs only one lookup, for the nested main
 * section, which it hands to IncludeMainBinding.bind.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final IncludeMainBinding inclideMain;

    private ActivityMainBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull IncludeMainBinding inclideMain) {
        this.rootView = rootView;
        this.container = container;
        this.inclideMain = inclideMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // No lookup happens here. The root view is cast directly, so a root that is not a
        // RelativeLayout throws ClassCastException before any id is checked.
        RelativeLayout container = (RelativeLayout) rootView;

        // With only one required view, a plain if replaces the labeled block used where several
        // lookups can fail.
        int id = R.id.inclideMain;
        View inclideMain = rootView.findViewById(id);
        if (inclideMain == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The views inside the nested section are checked by IncludeMainBinding.bind, which runs
        // only after this outer lookup succeeds.
        IncludeMainBinding binding_inclideMain = IncludeMainBinding.bind(inclideMain);

        return new ActivityMainBinding((RelativeLayout) rootView, container, binding_inclideMain);
    }
}
