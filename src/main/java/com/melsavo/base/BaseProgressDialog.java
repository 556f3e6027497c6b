package com.melsavo.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.melsavo.databinding.BaseProgressDialogBinding;

/**
 * The loading dialog of BaseActivity and BaseFragment: the progress animation of
 * base_progress_dialog and a message under it, hidden when the message is empty.
 */
public class BaseProgressDialog extends Dialog {

    private OnCancelListener mOnCancelListener;

    public BaseProgressDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        BaseProgressDialogBinding binding = BaseProgressDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (TextUtils.isEmpty(message)) {
            binding.baseProgressMessage.setVisibility(View.GONE);
        } else {
            binding.baseProgressMessage.setText(message);
        }
        setCanceledOnTouchOutside(false);
        // A cancel (back key, when cancelable) is reported to the listener set by the caller.
        super.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mOnCancelListener != null) {
                    mOnCancelListener.onCancel();
                }
            }
        });
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public void setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    /**
     * Closes the dialog once the work it waited for is done.
     */
    public void stop() {
        dismiss();
    }
}
