/*
 * A first-launch notice dialog built from dialog_fristluncher_alarm, which ignores the back key
 * and outside touches, so only its click handlers or code calling dismiss close it. The right
 * button and the protocol and privacy links share a default DialogInterface listener that calls
 * the no-argument OnDiaogClickListener, if one is set, and then dismisses. Each clickable view
 * stores its listener as its tag and invokes it on click. The left button gets no handler until
 * setLeftBtnListener is called.
 */
package com.melsavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melsavo.R;

/**
 * 首次启动提示对话框
 */
public class AlarmFristLuncherDialog extends Dialog {
    private Context mContext;
    /**
     * Looked up in initUI, but no method here changes it.
     */
    private TextView mTitle;
    /**
     * Public, unlike the other view fields, so callers can reach the content TextView directly.
     */
    public TextView mContent;
    private TextView mLeftBtn;
    private TextView mRightBtn;
    private TextView tvProtocol;
    private TextView tvPrivacy;
    private OnDiaogClickListener mListener;

    public AlarmFristLuncherDialog(Context context) {
        super(context, R.style.dialog_alarm);
        mContext = context.getApplicationContext();
        initUI();
    }


    /**
     * 方法描述：设置内容
     */
    public void setContent(String content) {
        if (content != null) {
            mContent.setText(content);
        }
    }

    /**
     * 方法描述：设置确定按钮监听
     */
    public void setRightBtnListener(DialogInterface.OnClickListener listener) {
        mRightBtn.setTag(listener);
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((DialogInterface.OnClickListener) mRightBtn.getTag()).onClick(AlarmFristLuncherDialog.this, 1);
            }
        });

    }

    /**
     * initUI does not wire this button, so left clicks do nothing until a listener is given here.
     * It then reports code 0 and does not dismiss unless that listener does.
     */
    public void setLeftBtnListener(DialogInterface.OnClickListener listener) {
        mLeftBtn.setTag(listener);
        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((DialogInterface.OnClickListener) mLeftBtn.getTag()).onClick(AlarmFristLuncherDialog.this, 0);
            }
        });

    }

    /**
     * 设置用户协议
     */
    public void setProtocolBtnListener(DialogInterface.OnClickListener listener) {
        // Reports code 1, as the right button and the privacy link do. The default listener
        // ignores the code, so the callback cannot tell these three clicks apart.
        tvProtocol.setTag(listener);
        tvProtocol.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((DialogInterface.OnClickListener) tvProtocol.getTag()).onClick(AlarmFristLuncherDialog.this, 1);
            }
        });
    }

    /**
     * 设置隐私政策
     */
    public void setPrivacyBtnListener(DialogInterface.OnClickListener listener) {
        tvPrivacy.setTag(listener);
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((DialogInterface.OnClickListener) tvPrivacy.getTag()).onClick(AlarmFristLuncherDialog.this, 1);
            }
        });
    }

    /**
     * 方法描述：初始化界面，设置按钮的回调
     */
    private void initUI() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_fristluncher_alarm, null);
        mTitle = root.findViewById(R.id.diaTitle);
        mContent = root.findViewById(R.id.diaContent);
        mRightBtn = root.findViewById(R.id.diaRighBtn);
        mLeftBtn = root.findViewById(R.id.diaLeftBtn);
        tvProtocol = root.findViewById(R.id.tvProtocol);
        tvPrivacy = root.findViewById(R.id.tvPrivacy);

        // Ignores which, calls mListener only when one is set, and always dismisses afterwards.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    mListener.onClick();
                }
                dialog.dismiss();
            }
        };
        setRightBtnListener(listener);
        setProtocolBtnListener(listener);
        setPrivacyBtnListener(listener);
        setContentView(root);
        // Together with setCancelable(false), this keeps the dialog open until one of its
        // listeners or the caller dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    /**
     * 按钮点击回调，回调后对话框关闭。
     */
    public interface OnDiaogClickListener {
        public void onClick();
    }

    /**
     * Read when a click happens, so it can be set after construction. Null leaves the default
     * handlers dismiss-only.
     */
    public void setOnClickListener(OnDiaogClickListener listener) {
        mListener = listener;
    }

}
