/*
 * Binds the activity_mnemonicsuccess layout: a LinearLayout root holding the nested title binding
 * and three TextViews. bind looks up the title section first and wraps it with
 * IncludeTitleBinding.bind, then looks up each TextView in field order. It throws
 * NullPointerException with the resource name of the first id that returns null. The inflate
 * overloads create the tree and leave every check to bind.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivityMnemonicsuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeTitleBinding inclideTitle;

    @NonNull
    public final TextView tvWalletSee;

    @NonNull
    public final TextView tvWalletSouccesAdd;

    @NonNull
    public final TextView tvWalletSouccesValue;

    /**
     * Private; instances come only from bind, after all lookups have passed.
     */
    private ActivityMnemonicsuccessBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeTitleBinding inclideTitle, @NonNull TextView tvWalletSee,
            @NonNull TextView tvWalletSouccesAdd, @NonNull TextView tvWalletSouccesValue) {
        this.rootView = rootView;
        this.inclideTitle = inclideTitle;
        this.tvWalletSee = tvWalletSee;
        this.tvWalletSouccesAdd = tvWalletSouccesAdd;
        this.tvWalletSouccesValue = tvWalletSouccesValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment.
     */
    @NonNull
    public static ActivityMnemonicsuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true requires a non-null parent.
     */
    @NonNull
    public static ActivityMnemonicsuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mnemonicsuccess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMnemonicsuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this block. For example, a tree lacking
        // tvWalletSouccesValue passes the first three lookups and throws naming
        // R.id.tvWalletSouccesValue.
        missingId: {
            id = R.id.inclideTitle;
            View inclideTitle = rootView.findViewById(id);
            if (inclideTitle == null) {
                break missingId;
            }
            IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

            id = R.id.tvWalletSee;
            TextView tvWalletSee = rootView.findViewById(id);
            if (tvWalletSee == null) {
                break missingId;
            }

            id = R.id.tvWalletSouccesAdd;
            TextView tvWalletSouccesAdd = rootView.findViewById(id);
            if (tvWalletSouccesAdd == null) {
                break missingId;
            }

            id = R.id.tvWalletSouccesValue;
            TextView tvWalletSouccesValue = rootView.findViewById(id);
            if (tvWalletSouccesValue == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout throws ClassCastException for any other root
            // type.
            return new ActivityMnemonicsuccessBinding((LinearLayout) rootView,
                    binding_inclideTitle, tvWalletSee, tvWalletSouccesAdd, tvWalletSouccesValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
