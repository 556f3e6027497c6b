/*
 * Turns the activity_login layout into an object holding typed references to its views. Both
 * inflate overloads build the tree from R.layout.activity_login and pass its root to bind. bind
 * looks up each required view by id in turn, binds the nested title section through
 * IncludeTitleBinding, and only then calls the private constructor. A failed lookup stops the
 * chain and throws, so an instance exists only when every required view was found. Every reference
 * is final and set once, so each object reflects one inflated tree.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

/**
 * Holds one reference per required view; callers read the public final fields directly and reach
 * the outer LinearLayout through getRoot.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it is private, so callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnGetcode;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final TextView btnPwdLogin;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final ImageView imgLogAgree;

    @NonNull
    public final ImageView imgLoginQQ;

    @NonNull
    public final ImageView imgLoginWechat;

    @NonNull
    public final ImageView imgLoginWeibo;

    @NonNull
    public final ImageView imgSeePwd;

    /**
     * Holds a binding object for the nested title section rather than a raw View, built by
     * IncludeTitleBinding.bind while bind runs.
     */
    @NonNull
    public final IncludeTitleBinding inclideTitle;

    @NonNull
    public final LinearLayout llBtnLayout;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvLoginRegist;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvProtocol;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which has
     * already checked every argument for null.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetcode,
            @NonNull TextView btnLogin, @NonNull TextView btnPwdLogin, @NonNull EditText etCode,
            @NonNull EditText etPhoneNumber, @NonNull ImageView imgLogAgree,
            @NonNull ImageView imgLoginQQ, @NonNull ImageView imgLoginWechat,
            @NonNull ImageView imgLoginWeibo, @NonNull ImageView imgSeePwd,
            @NonNull IncludeTitleBinding inclideTitle, @NonNull LinearLayout llBtnLayout,
            @NonNull TextView tvForgetPwd, @NonNull TextView tvLoginRegist,
            @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol) {
        this.rootView = rootView;
        this.btnGetcode = btnGetcode;
        this.btnLogin = btnLogin;
        this.btnPwdLogin = btnPwdLogin;
        this.etCode = etCode;
        this.etPhoneNumber = etPhoneNumber;
        this.imgLogAgree = imgLogAgree;
        this.imgLoginQQ = imgLoginQQ;
        this.imgLoginWechat = imgLoginWechat;
        this.imgLoginWeibo = imgLoginWeibo;
        this.imgSeePwd = imgSeePwd;
        this.inclideTitle = inclideTitle;
        this.llBtnLayout = llBtnLayout;
        this.tvForgetPwd = tvForgetPwd;
        this.tvLoginRegist = tvLoginRegist;
        this.tvPrivacy = tvPrivacy;
        this.tvProtocol = tvProtocol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attach set to false, so parent supplies layout params while the
     * root stays detached until addView. If attachToParent is true, parent must be non-null or
     * addView throws NullPointerException.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from a tree that is already inflated; its root must be a LinearLayout or
     * the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id holds the id of the view being looked up, so after any break it names the first view
        // that was missing.
        int id;
        // Each lookup that returns null breaks out of this labeled block, and falling past the
        // block means a required view is absent. For example, if the tree has btnGetcode through
        // etCode but no etPhoneNumber, the break leaves id equal to R.id.etPhoneNumber and the
        // error names that view.
        missingId: {
            id = R.id.btnGetcode;
            TextView btnGetcode = rootView.findViewById(id);
            if (btnGetcode == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            TextView btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btnPwdLogin;
            TextView btnPwdLogin = rootView.findViewById(id);
            if (btnPwdLogin == null) {
                break missingId;
            }

            id = R.id.etCode;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.etPhoneNumber;
            EditText etPhoneNumber = rootView.findViewById(id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.imgLogAgree;
            ImageView imgLogAgree = rootView.findViewById(id);
            if (imgLogAgree == null) {
                break missingId;
            }

            id = R.id.imgLoginQQ;
            ImageView imgLoginQQ = rootView.findViewById(id);
            if (imgLoginQQ == null) {
                break missingId;
            }

            id = R.id.imgLoginWechat;
            ImageView imgLoginWechat = rootView.findViewById(id);
            if (imgLoginWechat == null) {
                break missingId;
            }

            id = R.id.imgLoginWeibo;
            ImageView imgLoginWeibo = rootView.findViewById(id);
            if (imgLoginWeibo == null) {
                break missingId;
            }

            id = R.id.imgSeePwd;
            ImageView imgSeePwd = rootView.findViewById(id);
            if (imgSeePwd == null) {
                break missingId;
            }

            id = R.id.inclideTitle;
            // Fetched as a plain View because it is only passed on to IncludeTitleBinding.bind,
            // which checks the views inside it.
            View inclideTitle = rootView.findViewById(id);
            if (inclideTitle == null) {
                break missingId;
            }
            IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

            id = R.id.llBtnLayout;
            LinearLayout llBtnLayout = rootView.findViewById(id);
            if (llBtnLayout == null) {
                break missingId;
            }

            id = R.id.tvForgetPwd;
            TextView tvForgetPwd = rootView.findViewById(id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.tvLoginRegist;
            TextView tvLoginRegist = rootView.findViewById(id);
            if (tvLoginRegist == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView tvPrivacy = rootView.findViewById(id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvProtocol;
            TextView tvProtocol = rootView.findViewById(id);
            if (tvProtocol == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded.
            return new ActivityLoginBinding((LinearLayout) rootView, btnGetcode, btnLogin,
                    btnPwdLogin, etCode, etPhoneNumber, imgLogAgree, imgLoginQQ, imgLoginWechat,
                    imgLoginWeibo, imgSeePwd, binding_inclideTitle, llBtnLayout, tvForgetPwd,
                    tvLoginRegist, tvPrivacy, tvProtocol);
        }
        // Turns the numeric id into its full resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
