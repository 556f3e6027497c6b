/*
 * Abstract fragment base with the same lazy-loading pattern: autoData runs once the fragment is
 * both visible and has its view. The view is inflated once from getLayoutId and reused, and
 * initView receives it on every onCreateView. TAG holds the concrete subclass's class name, and
 * soft-keyboard helpers are included.
 */
package com.melsavo.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

public abstract class BaseScanFragment extends Fragment {

    public String TAG;//类名

    private boolean isCreated = false;
    private boolean isVisible = false;
    private boolean isLoaded = false;

    private View rootView;

    public abstract int getLayoutId();                                                              //Layout 加载

    public abstract void initView(View rootView);                                                   //初始化


    public abstract void autoData();
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisible && isCreated && !isLoaded) {
            autoData();
            isLoaded = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // TAG is set here rather than at construction, so it stays null until the first
        // onCreateView and then holds the fully qualified name of the runtime subclass.
        TAG = this.getClass().getName();

        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
            isCreated = true;
        }
        initView(rootView);
        // There is no isLoaded check here, so autoData runs again each time the view is recreated
        // while the fragment is visible.
        if (isVisible && isCreated) {
            autoData();
            isLoaded = true;
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void hideSoftInput(EditText editView) {
        editView.clearFocus();
        // The manager is looked up through getContext(), so the fragment must be attached when
        // this is called.
        final android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editView.getWindowToken(), 0);
    }
    public void showSoftInput(EditText editView) {
        editView.setFocusableInTouchMode(true);
        editView.requestFocus();
        editView.setSelection(editView.getText().length());
        final InputMethodManager imm = (InputMethodManager)editView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editView, 0);
        }


    }
    public void showSoftInput(View editView) {
        editView.setFocusableInTouchMode(true);

        editView.requestFocus();
        final InputMethodManager imm = (InputMethodManager)editView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editView, 0);
        }


    }
}
