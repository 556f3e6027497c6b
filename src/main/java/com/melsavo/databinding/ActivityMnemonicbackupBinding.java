/*
 * Binds the activity_mnemonicbackup layout under a RelativeLayout root, with the nested title
 * binding, a RecyclerView and a LinearLayout hint area. bind checks the required ids in field
 * order and throws NullPointerException naming the first absent one. Only when all are present
 * does it call the private constructor. The inflate overloads create the tree and pass it to bind
 * without further checks.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivityMnemonicbackupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnKwon;

    @NonNull
    public final TextView btnMnemonicBackUp;

    @NonNull
    public final ImageView imgKwon;

    @NonNull
    public final IncludeTitleBinding inclideTitle;

    @NonNull
    public final RecyclerView rcyData;

    /**
     * Declared as LinearLayout here, so the layout's rlMnemonicHint view must be a LinearLayout or
     * the assignment from findViewById in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlMnemonicHint;

    private ActivityMnemonicbackupBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnKwon, @NonNull TextView btnMnemonicBackUp,
            @NonNull ImageView imgKwon, @NonNull IncludeTitleBinding inclideTitle,
            @NonNull RecyclerView rcyData, @NonNull LinearLayout rlMnemonicHint) {
        this.rootView = rootView;
        this.btnKwon = btnKwon;
        this.btnMnemonicBackUp = btnMnemonicBackUp;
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

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static ActivityMnemonicbackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout params during inflation, and addView runs only when attachToParent is
     * true.
     */
    @NonNull
    public static ActivityMnemonicbackupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mnemonicbackup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMnemonicbackupBinding bind(@NonNull View rootView) {
        int id;
        // If rcyData is the only absent view, three lookups and the title binding succeed before
        // the break leaves id at R.id.rcyData.
        missingId: {
            id = R.id.btnKwon;
            TextView btnKwon = rootView.findViewById(id);
            if (btnKwon == null) {
                break missingId;
            }

            id = R.id.btnMnemonicBackUp;
            TextView btnMnemonicBackUp = rootView.findViewById(id);
            if (btnMnemonicBackUp == null) {
                break missingId;
            }

            id = R.id.imgKwon;
            ImageView imgKwon = rootView.findViewById(id);
            if (imgKwon == null) {
                break missingId;
            }

            id = R.id.inclideTitle;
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
            LinearLayout rlMnemonicHint = rootView.findViewById(id);
            if (rlMnemonicHint == null) {
                break missingId;
            }

            return new ActivityMnemonicbackupBinding((RelativeLayout) rootView, btnKwon,
                    btnMnemonicBackUp, imgKwon, binding_inclideTitle, rcyData, rlMnemonicHint);
        }
        // Reached only by a break, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
