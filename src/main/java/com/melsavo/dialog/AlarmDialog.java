/*
 * A two-button prompt dialog, built in the constructor from the dialog_alarm layout, whose title,
 * content, icon, buttons and divider are adjusted through setters before it is shown. Each button
 * keeps its DialogInterface.OnClickListener as the view's tag and calls it with 0 for left and 1
 * for right. The default listener installed at construction passes that code to the
 * OnDiaogClickListener given to setOnClickListener and then dismisses. Replacing a button's
 * listener drops that forwarding and the automatic dismiss for that button.
 */
package com.melsavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsavo.R;

/**
 * 自定义提示对话框
 */
public class AlarmDialog extends Dialog {
    /**
     * Holds the application context, not the one passed in, and is used only to inflate the
     * layout.
     */
    private Context mContext;
    private TextView mTitle;
    private TextView mContent;
    private TextView mLeftBtn;
    private TextView mRightBtn;
    /**
     * Public so callers can reach the divider between the buttons directly. setRightBtnVisibility
     * hides this same view by its id.
     */
    public View dg_divider_view;
    private ImageView mDialogIcon;
    /**
     * Receives the button code from the default listener. It may stay null, in which case clicks
     * only dismiss.
     */
    private OnDiaogClickListener mListener;
    private LinearLayout dlg_2btn_layout;
    private TextView bottom_line;

    public AlarmDialog(Context context) {
        super(context, R.style.dialog_alarm);
        // initUI runs in the constructor so every view field is set before any setter can be
        // called.
        mContext = context.getApplicationContext();
        initUI();
    }

    /**
     * 方法描述：设置标题
     */
    public void setTitle(String title) {
        if (title != null) {
            mTitle.setText(title);
        } else {
            // Null falls back to the fixed title "提示" instead of leaving the previous text in
            // place.
            mTitle.setText("提示");
        }
    }

    /**
     * 方法描述：设置内容
     */
    public void setContent(String content) {
        if (content != null){
            mContent.setText(content);
        }
    }
    /**
     * 方法描述：设置内容
     */
    public void setContent(int content) {
        // The int goes to TextView.setText as a string resource id. Negative values are ignored
        // and the current text stays, while zero passes the check.
        if (content >= 0){
            mContent.setText(content);
        }
    }
    public void setContentLineSpacing(int LineSpacing) {
        mContent.setLineSpacing(LineSpacing, 1f);
    }
    /**
     * 方法描述：设置内容
     */
    public void setContent(SpannableString content){
        if (content != null){
            mContent.setText(content);
        }
    }

    /**
     * 方法描述：设置高亮文字内容
     */
    public void setSpanContent(SpannableString content) {
        // Same effect as setContent(SpannableString). Spans such as colour are kept because the
        // SpannableString is set as it is.
        if (content != null){
            mContent.setText(content);
        }
    }

    /**
     * 方法描述：设置取消按钮文字
     */
    public void setLeftBtnStr(String text) {
        if (text != null) {
            mLeftBtn.setText(text);
        }
    }

    /**
     * 方法描述：设置确定按钮文字
     */
    public void setRightBtnStr(String text) {
        if (text != null) {
            mRightBtn.setText(text);
        }
    }

    /**
     * 方法描述：设置确定按钮背景图片
     */
    public void setRightBtnBackground(Drawable id) {
        if (id != null) {
            // A null drawable is ignored rather than clearing the button's current background.
            mRightBtn.setBackgroundDrawable(id);
        }
    }

    /**
     * 方法描述：设置确定按钮背景图片
     */
    public void setRightBtnBackground(int id) {
        mRightBtn.setBackgroundResource(id);
    }


    public void setRightBtnTextColor(int color) {
        mRightBtn.setTextColor(color);
    }

    public void setLeftBtnTextColor(int color){
        mLeftBtn.setTextColor(color);
    }

    /**
     * 方法描述：设置取消按钮监听
     */
    public void setLeftBtnListener(DialogInterface.OnClickListener listener) {
        // The listener is kept as the button's tag and read back on each click, which passes this
        // dialog and code 0.
        mLeftBtn.setTag(listener);
        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((DialogInterface.OnClickListener) mLeftBtn.getTag()).onClick(AlarmDialog.this, 0);
            }
        });
    }

    /**
     * 方法描述：设置确定按钮监听
     */
    public void setRightBtnListener(DialogInterface.OnClickListener listener) {
        // Same scheme as the left button, but it reports code 1.
        mRightBtn.setTag(listener);
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((DialogInterface.OnClickListener) mRightBtn.getTag()).onClick(AlarmDialog.this, 1);
            }
        });

    }

    /**
     * 方法描述：初始化界面，设置确定取消按钮的回调
     */
    private void initUI() {
        // Inflated without a parent. setContentView at the end of this method installs the root as
        // the dialog's content.
        View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_alarm, null);
        mTitle = root.findViewById(R.id.diaTitle);
        mContent = root.findViewById(R.id.diaContent);
        dg_divider_view = root.findViewById(R.id.diaDividerView);
        mLeftBtn = root.findViewById(R.id.diaLeftBtn);
        mRightBtn = root.findViewById(R.id.diaRighBtn);
        mDialogIcon = root.findViewById(R.id.diaIcon);
        dlg_2btn_layout = root.findViewById(R.id.dlg_2btn_layout);
        bottom_line=root.findViewById(R.id.bottomLine);

        // Shared by both buttons: it passes the code (0 or 1) to mListener when one is set and
        // then always dismisses, so the callback runs before the dialog closes.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    mListener.onClick(which);
                }
                dialog.dismiss();
            }
        };
        setLeftBtnListener(listener);
        setRightBtnListener(listener);
        setContentView(root);
    }

    public void setDialogIcon(int res) {
        mDialogIcon.setImageResource(res);
    }

    public void setContentGravity(int gravity) {
        mContent.setGravity(gravity);
    }

    /**
     * Same effect as setRightBtnStr.
     */
    public void setSureButtonText(String str) {
        if (str != null) {
            mRightBtn.setText(str);
        }
    }

    public void setTitleVisibility(boolean visible) {
        // Only hides. Passing true does not bring back a hidden title, unlike
        // setDialogmTitleVisibility.
        if (!visible) {
            mTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 按钮点击回调，回调后对话框关闭。
     */
    public interface OnDiaogClickListener {
        /**
         * 事件返回
         *
         * @param code 消息码，0-左侧按钮；1-右侧按钮
         */
        void onClick(int code);
    }

    /**
     * The default listener reads mListener at click time, so this can be set or changed after
     * construction, and null keeps the dismiss-only behaviour.
     */
    public void setOnClickListener(OnDiaogClickListener listener) {
        mListener = listener;
    }

    public void setLeftBtnVisibility(boolean visible) {
        // Hide-only, like setTitleVisibility.
        if (!visible) {
            mLeftBtn.setVisibility(View.GONE);
        }
    }

    public void setRightBtnVisibility(boolean visible) {
        if (!visible) {
            mRightBtn.setVisibility(View.GONE);
            // Looked up through the dialog, which works because initUI already called
            // setContentView. It is the same view as dg_divider_view, so the right button and the
            // divider disappear together.
            findViewById(R.id.diaDividerView).setVisibility(View.GONE);
        }
    }

    public void setRightBtnParam(float width, float height) {
        // The cast requires the button's parent to be a LinearLayout, otherwise it throws
        // ClassCastException. Width and height are truncated to int, so 120.7f becomes 120 pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRightBtn.getLayoutParams();
        params.height = (int) height;
        params.width = (int) width;
        mRightBtn.setLayoutParams(params);
    }

    /**
     * This setter and the three after it switch both ways between VISIBLE and GONE, unlike the
     * hide-only setters above.
     */
    public void setDialogIconVisibility(boolean visible) {
        if (visible) {
            mDialogIcon.setVisibility(View.VISIBLE);
        } else {
            mDialogIcon.setVisibility(View.GONE);
        }
    }

    public void setDialog2btn_layoutVisibility(boolean visible) {
        if (visible) {
            dlg_2btn_layout.setVisibility(View.VISIBLE);
        } else {
            dlg_2btn_layout.setVisibility(View.GONE);
        }
    }

    public void setDialogmTitleVisibility(boolean visible) {
        if (visible) {
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.GONE);
        }
    }
    public void setDialogbottom_lineisibility(boolean visible) {
        if (visible) {
            bottom_line.setVisibility(View.VISIBLE);
        } else {
            bottom_line.setVisibility(View.GONE);
        }
    }

    public void setCanceledOnTouch(boolean flag) {
        // 点击窗口外部区域是否消失
        this.setCanceledOnTouchOutside(flag);
    }
}
