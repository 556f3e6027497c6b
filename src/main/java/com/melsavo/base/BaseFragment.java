/*
 * Abstract fragment base that loads data lazily. autoData runs once the fragment is both marked
 * visible through setUserVisibleHint and has built its view, whichever of the two happens last.
 * The root view comes from getRootView once and is reused whenever onCreateView is called again,
 * while initView runs on every onCreateView. It also offers a single tracked progress dialog and
 * soft-keyboard helpers.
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

public abstract class BaseFragment extends Fragment {

    /**
     * isCreated turns true once the root view exists, isVisible mirrors the latest hint, and
     * isLoaded turns true after autoData runs and is never reset.
     */
    private boolean isCreated = false;
    private boolean isVisible = false;
    private boolean isLoaded = false;

    private View rootView;
    
    //progressDialog
    protected BaseProgressDialog mProgressDialog = null;
    
    public abstract View getRootView(LayoutInflater inflater, ViewGroup container);//Layout 加载

    public abstract void initView();                                                                //初始化

    public abstract void autoData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        // If the hint arrives before the view is built, nothing loads here and onCreateView does
        // the loading later. If it arrives afterwards, the load happens here, only once.
        if (isVisible && isCreated && !isLoaded) {
            autoData();
            isLoaded = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getRootView is called only once per fragment instance, and the same view object is
        // returned on later view creations.
        if (rootView == null) {
            rootView = getRootView(inflater,container);
            isCreated = true;
        }
        initView();
        // This path does not check isLoaded, so autoData runs again every time the view is
        // recreated while the fragment is visible.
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
    
    public void showProgressDialog(Context mContext, boolean canCancel, String message){
        showProgressDialog(mContext, null, canCancel, message);
    }
    
    public void showProgressDialog(Context mContext, boolean canCancel){
        showProgressDialog(mContext, canCancel,"");
    }
    
    /**
     * If a dialog is already showing, this returns without applying the new message, listener or
     * cancel flag; otherwise a new dialog replaces the reference.
     */
    public void showProgressDialog(Context mContext,  BaseProgressDialog.OnCancelListener listener, boolean canCancel, String message){
        if (mProgressDialog != null && mProgressDialog.isShowing()){
            return;
        }
        mProgressDialog = new BaseProgressDialog(mContext,message);
        if(listener != null){
            mProgressDialog.setOnCancelListener(listener);
        }
        mProgressDialog.setCancelable(canCancel);
        mProgressDialog.show();
    }

    public void stopProgressDialog(){
        if (mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.stop();
        }
        // The reference is cleared whether or not the dialog was showing, so the next show always
        // builds a fresh dialog.
        mProgressDialog = null;
    }
    


    public void hideSoftInput(EditText editView) {
        editView.clearFocus();
        // The manager comes from the fragment's getContext(), which needs the fragment to be
        // attached.
        final android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editView.getWindowToken(), 0);
    }
    public void showSoftInput(EditText editView) {
        // Focusable-in-touch-mode is set first so that requestFocus can take effect; the cursor
        // then moves to the end of the text.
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
