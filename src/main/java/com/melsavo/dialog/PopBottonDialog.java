/*
 * Shows a chosen layout as a full-width dialog pinned to the bottom of the screen, with a dimmed
 * backdrop. A caller builds it with create and the chained setters, and show then passes the
 * stored manager and tag to DialogFragment.show. onCreateView inflates the layout and hands it to
 * the listener, and onStart reshapes the window. The layout id and the dim amount are written to
 * the saved state Bundle; the manager and the listener are not.
 */
package com.melsavo.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog that sits at the bottom of the screen, full width, showing a layout. Built in a chain:
 * create(manager).setViewListener(..).setLayoutRes(..).setDimAmount(..).setTag(..), then show().
 * The ViewListener gets the inflated layout to find its views and set their listeners.
 */
public class PopBottonDialog extends DialogFragment {

    /**
     * Called once per onCreateView with the freshly inflated root, before it is attached, so
     * lookups and listeners set here are ready when the dialog appears.
     */
    public interface ViewListener {
        void bindView(View v);
    }

    /**
     * Only show uses this. create must therefore run first, or show passes a null manager.
     */
    private FragmentManager mFragmentManager;
    private ViewListener mViewListener;
    @LayoutRes
    private int mLayoutRes;
    /**
     * Defaults to 0.5, so the screen behind the dialog is half dimmed unless setDimAmount changes
     * it.
     */
    private float mDimAmount = 0.5f;
    private String mTag;

    public static PopBottonDialog create(FragmentManager manager) {
        PopBottonDialog dialog = new PopBottonDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    public PopBottonDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public PopBottonDialog setLayoutRes(@LayoutRes int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    /** How dark the screen behind the dialog gets, 0 (not at all) to 1 (black). */
    public PopBottonDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public PopBottonDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    /**
     * Uses mTag as the fragment tag; a tag that was never set is passed as null.
     */
    public void show() {
        show(mFragmentManager, mTag);
    }

    /**
     * False both before the dialog exists and after it is closed.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Only after the system recreates the fragment. The layout id and dim come back under the
        // same keys used in onSaveInstanceState, while the listener stays null, so bindView is
        // then skipped.
        if (savedInstanceState != null) {
            mLayoutRes = savedInstanceState.getInt("layout_res", mLayoutRes);
            mDimAmount = savedInstanceState.getFloat("dim_amount", mDimAmount);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("layout_res", mLayoutRes);
        outState.putFloat("dim_amount", mDimAmount);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mLayoutRes has no default, so setLayoutRes must be called before show.
        View view = inflater.inflate(mLayoutRes, container, false);
        if (mViewListener != null) {
            mViewListener.bindView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs at every start, so the window settings are applied again each time the dialog comes
        // back into view.
        Window window = getDialog().getWindow();
        // The layout draws its own background; the window only places it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Removes the decor padding so that MATCH_PARENT really reaches both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = mDimAmount;
        // dimAmount takes effect only with this flag set, so the flag is OR-ed into the existing
        // flags rather than replacing them.
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
    }
}
