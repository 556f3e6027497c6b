/*
 * Abstract base for activities. onCreate sets a dark-font immersive status bar, keeps the activity
 * as its context, sets a global refresh-footer text, and then calls the subclass hooks initCreate
 * and initView in that order. onDestroy runs the subclass's FinishDesTroy before the framework's
 * own teardown. In between, subclasses get a lazily built permission settings service, a single
 * tracked progress dialog in mProgressDialog, and soft-keyboard helpers.
 */
package com.melsavo.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ws.universal.tools.permission.AppActivityTarget;
import com.ws.universal.tools.permission.SettingExecutor;
import com.ws.universal.tools.permission.SettingService;
import com.ws.universal.tools.permission.WsAndPermission;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {



    private SettingService mSettingService;

    private Context context;

    //progressDialog
    protected BaseProgressDialog mProgressDialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        context = this;

        // This assigns a static field, so the text applies to every ClassicsFooter in the process,
        // not only this screen's, and it is reassigned each time any subclass is created.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已加载全部数据";

        // initCreate runs before initView, so state restored from savedInstanceState is in place
        // before views are set up.
        initCreate(savedInstanceState);
        initView();


    }




    /**
     * The service is built once, so only the first requestCode counts: calling with 1 and then 2
     * returns the executor created with 1 both times.
     */
    public SettingService getSettingService(int requestCode) {
        if (mSettingService == null) {
            mSettingService = new SettingExecutor(new AppActivityTarget(this), requestCode);
        }
        return mSettingService;
    }

    /**
     *  设置沉浸式
     */
    protected void setStatusBar() {
    }

    protected abstract void initCreate(Bundle savedInstanceState);

    protected abstract void initView();

    protected void handleMessage(Message msg) {

    }


    /**
     * Subclass teardown hook, called from onDestroy while ManageActivity.sDestroying still points
     * at this activity.
     */
    protected abstract void FinishDesTroy();


    /**
     * 申请权限失败的回调
     *
     * @param deniedPermissions 申请失败的权限
     */
    public void onPermissionFailed(List<String> deniedPermissions) {
        //判断权限是否被永久禁止
        WsAndPermission.hasAlwaysDeniedPermission(this, deniedPermissions);
    }


    /**
     * Returns the activity itself, stored in onCreate, so it is null if called before onCreate has
     * run.
     */
    public Context getContext() {
        return context;
    }

    public void showProgressDialog(Context mContext, boolean canCancel, String message){
        showProgressDialog(mContext, null, canCancel, message);
    }

    public void showProgressDialog(Context mContext, boolean canCancel){
        showProgressDialog(mContext, canCancel,"");
    }

    /**
     * Only one dialog is shown at a time: if one is already showing, this returns without applying
     * the new message, listener or cancel flag. The shorter overloads come here with a null
     * listener, and the two-argument form also passes an empty message.
     */
    public void showProgressDialog(Context mContext,
                                   BaseProgressDialog.OnCancelListener listener, boolean canCancel, String message){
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

    /**
     * The reference is cleared only when the dialog is still showing; a dialog that was dismissed
     * some other way stays referenced until the next show replaces it.
     */
    public void stopProgressDialog(){
        if (mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.stop();
            mProgressDialog = null;
        }
    }



    /**
     * Focus is cleared first, and the keyboard is then hidden using the field's window token
     * through the activity's input method service.
     */
    public void hideSoftInput(EditText editView) {
        editView.clearFocus();
        final InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editView.getWindowToken(), 0);
    }
    /**
     * Focusable-in-touch-mode is set first because requestFocus does not take effect on a view
     * that is not focusable in touch mode. The cursor then moves to the end of the text, so "abc"
     * gets selection 3.
     */
    public void showSoftInput(EditText editView) {
        editView.setFocusableInTouchMode(true);
        editView.requestFocus();
        editView.setSelection(editView.getText().length());
        final InputMethodManager imm = (InputMethodManager)editView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
       if (imm != null) {
               imm.showSoftInput(editView, 0);
           }


    }

    /**
     * Same steps as the EditText form, without moving the cursor, for any View.
     */
    public void showSoftInput(View editView) {
        editView.setFocusableInTouchMode(true);

        editView.requestFocus();
        final InputMethodManager imm = (InputMethodManager)editView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editView, 0);
        }


    }


    @Override
    protected void onDestroy() {
        // Subclass cleanup runs before the framework's own destroy steps. ManageActivity is told
        // which screen is leaving, so its removal spares a newer screen under the same key.
        ManageActivity.sDestroying = this;
        FinishDesTroy();
        ManageActivity.sDestroying = null;
        super.onDestroy();
    }
}
