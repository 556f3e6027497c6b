/*
 * Binds the activity_logistics layout to typed view references. An inflated tree or an existing
 * one goes into bind, which finds each required view by id and binds the nested title section. It
 * builds the object only when all are present and otherwise throws with the name of the first
 * missing id. Callers read the public final fields directly and reach the root LinearLayout
 * through getRoot.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivityLogisticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, unlike the two EditText fields below; this type decides which methods
     * callers can use without a cast.
     */
    @NonNull
    public final TextView edLogisticsCardName;

    @NonNull
    public final EditText edLogisticsCardPwd;

    @NonNull
    public final EditText edLogisticsOrderNum;

    @NonNull
    public final TextView edLogisticsOrderZs;

    /**
     * Holds the nested title binding, produced by IncludeTitleBinding.bind inside bind rather than
     * looked up as a plain view.
     */
    @NonNull
    public final IncludeTitleBinding inclideTitle;

    @NonNull
    public final RelativeLayout rlLogisticsSelect;

    @NonNull
    public final TextView tvLogisticsCommit;

    @NonNull
    public final TextView tvLogisticsSelect;

    /**
     * Private; bind is its only caller and passes only references it has checked for null.
     */
    private ActivityLogisticsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView edLogisticsCardName, @NonNull EditText edLogisticsCardPwd,
            @NonNull EditText edLogisticsOrderNum, @NonNull TextView edLogisticsOrderZs,
            @NonNull IncludeTitleBinding inclideTitle, @NonNull RelativeLayout rlLogisticsSelect,
            @NonNull TextView tvLogisticsCommit, @NonNull TextView tvLogisticsSelect) {
        this.rootView = rootView;
        this.edLogisticsCardName = edLogisticsCardName;
        this.edLogisticsCardPwd = edLogisticsCardPwd;
        this.edLogisticsOrderNum = edLogisticsOrderNum;
        this.edLogisticsOrderZs = edLogisticsOrderZs;
        this.inclideTitle = inclideTitle;
        this.rlLogisticsSelect = rlLogisticsSelect;
        this.tvLogisticsCommit = tvLogisticsCommit;
        this.tvLogisticsSelect = tvLogisticsSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated detached and without layout params from a container.
     */
    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater. The root is attached by addView
     * afterwards and only when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_logistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout for the cast in the return to succeed.
     */
    @NonNull
    public static ActivityLogisticsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and any null result breaks out of the block. For example, a
        // tree missing only rlLogisticsSelect gets through the title binding, breaks with id set
        // to R.id.rlLogisticsSelect, and throws naming that id.
        missingId: {
            id = R.id.edLogisticsCardName;
            TextView edLogisticsCardName = rootView.findViewById(id);
            if (edLogisticsCardName == null) {
                break missingId;
            }

            id = R.id.edLogisticsCardPwd;
            EditText edLogisticsCardPwd = rootView.findViewById(id);
            if (edLogisticsCardPwd == null) {
                break missingId;
            }

            id = R.id.edLogisticsOrderNum;
            EditText edLogisticsOrderNum = rootView.findViewById(id);
            if (edLogisticsOrderNum == null) {
                break missingId;
            }

            id = R.id.edLogisticsOrderZs;
            TextView edLogisticsOrderZs = rootView.findViewById(id);
            if (edLogisticsOrderZs == null) {
                break missingId;
            }

            id = R.id.inclideTitle;
            // Kept as a View because only IncludeTitleBinding.bind needs it.
            View inclideTitle = rootView.findViewById(id);
            if (inclideTitle == null) {
                break missingId;
            }
            IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

            id = R.id.rlLogisticsSelect;
            RelativeLayout rlLogisticsSelect = rootView.findViewById(id);
            if (rlLogisticsSelect == null) {
                break missingId;
            }

            id = R.id.tvLogisticsCommit;
            TextView tvLogisticsCommit = rootView.findViewById(id);
            if (tvLogisticsCommit == null) {
                break missingId;
            }

            id = R.id.tvLogisticsSelect;
            TextView tvLogisticsSelect = rootView.findViewById(id);
            if (tvLogisticsSelect == null) {
                break missingId;
            }

            return new ActivityLogisticsBinding((LinearLayout) rootView, edLogisticsCardName,
                    edLogisticsCardPwd, edLogisticsOrderNum, edLogisticsOrderZs,
                    binding_inclideTitle, rlLogisticsSelect, tvLogisticsCommit, tvLogisticsSelect);
        }
        // Reached only after a break, and id still holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
