package com.melsavo;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavo.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): runs the app as Android would, in its host here (Robolectric creates the
 * Application from the manifest and starts the launcher), against the server stand-in on loopback,
 * and prints what the user sees on the home tab. Run by name only: `mvn -B -q test -Dtest=StartApp`.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        System.out.println("server stand-in: " + server.baseUrl());
        MainActivity main = startApp();
        Dialog first = ShadowDialog.getLatestDialog();
        if (first != null && first.isShowing()) {
            System.out.println("[首次启动] 隐私政策弹窗");
        }
        StringBuilder tabs = new StringBuilder();
        texts(main.findViewById(R.id.table), tabs);
        System.out.println("首页 tabs:" + tabs);
        RecyclerView rows = main.findViewById(R.id.viewHostFragment).findViewById(R.id.rcyData);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            System.out.println("  " + text(row, R.id.tvItemPreSaleTitle) + " | " + text(row, R.id.tvItemPreIssuer)
                    + " | " + text(row, R.id.tvItemPreTimeTitle) + " " + text(row, R.id.tvItemPreTime));
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(' ').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
