package com.melsavo.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Copies the text shown in a TextView (an order number, a wallet address) to the clipboard.
 */
public class TextCopyUtils {

    public static void copy(Context context, TextView textView) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
        ToastUtils.showShort("复制成功");
    }
}
