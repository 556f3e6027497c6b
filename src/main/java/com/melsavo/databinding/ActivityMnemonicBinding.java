/*
 * Binds the activity_mnemonic layout, rooted at a RelativeLayout, to typed references that include
 * a RecyclerView and the nested title binding. bind walks the required ids in field order, stops
 * at the first one it cannot find and throws with that id's resource name. A returned object
 * therefore has every reference set. The inflate overloads only produce the tree and leave all
 * checking to bind.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivityMnemonicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnKwon;

    @NonNull
    public final TextView btnMnemonicBackup;

    @NonNull
    public final TextView btnMnemonicSuccess;

    @NonNull
    public final ImageView imgKwon;

    @NonNull
    public final IncludeTitleBinding inclideTitle;

    /**
     * This class only stores the reference and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rcyData;

    /**
     * A RelativeLayout here, while the field with the same name in the mnemonic backup binding is
     * a LinearLayout.
     */
    @NonNull
    public final RelativeLayout rlMnemonicHint;

    /**
     * Private constructor; bind checks every argument before calling it.
     */
    private ActivityMnemonicBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnKwon,
            @NonNull TextView btnMnemonicBackup, @NonNull TextView btnMnemonicSuccess,
            @NonNull ImageView imgKwon, @NonNull IncludeTitleBinding inclideTitle,
            @NonNull RecyclerView rcyData, @NonNull RelativeLayout rlMnemonicHint) {
        this.rootView = rootView;
        this.btnKwon = btnKwon;
        this.btnMnemonicBackup = btnMnemonicBackup;
        this.btnMnemonicSuccess = btnMnemonicSuccess;
        this.imgKwon = imgKwon;
        this.inclideTitle = inclideTitle;
        this.rcyData = rcyData;
        this.rlMnemonicHint = rlMnemonicHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMnemonicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ActivityMnemonicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mnemonic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a RelativeLayout root; any other root type fails at the cast in the return.
     */
    @NonNull
    public static ActivityMnemonicBinding bind(@NonNull View rootView) {
        int id;
        // For example, a tree that has every view except imgKwon breaks after three successful
        // lookups, with id equal to R.id.imgKwon.
        missingId: {
            id = R.id.btnKwon;
            TextView btnKwon = rootView.findViewById(id);
            if (btnKwon == null) {
                break missingId;
            }

            id = R.id.btnMnemonicBackup;
            TextView btnMnemonicBackup = rootView.findViewById(id);
            if (btnMnemonicBackup == null) {
                break missingId;
            }

            id = R.id.btnMnemonicSuccess;
            TextView btnMnemonicSuccess = rootView.findViewById(id);
            if (btnMnemonicSuccess == null) {
                break missingId;
            }

            id = R.id.imgKwon;
            ImageView imgKwon = rootView.findViewById(id);
            if (imgKwon == null) {
                break missingId;
            }

            id = R.id.inclideTitle;
            // Looked up as a View and then wrapped; if IncludeTitleBinding.bind throws, that
            // exception propagates in place of this method's own.
            View inclideTitle = rootView.findViewById(id);
            if (inclideTitle == null) {
                break missingId;
            }
            IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

            id = R.id.rcyData;
            RecyclerView rcyData = rootView.findViewById(id);
            if (rcyData == null) {
                break missingId;
            }

            id = R.id.rlMnemonicHint;
            RelativeLayout rlMnemonicHint = rootView.findViewById(id);
            if (rlMnemonicHint == null) {
                break missingId;
            }

            return new ActivityMnemonicBinding((RelativeLayout) rootView, btnKwon,
                    btnMnemonicBackup, btnMnemonicSuccess, imgKwon, binding_inclideTitle, rcyData,
                    rlMnemonicHint);
        }
        // getResourceName gives the id in package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
