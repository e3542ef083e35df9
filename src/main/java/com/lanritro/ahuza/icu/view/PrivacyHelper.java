/*
 * Shows a consent dialog until the user agrees, keeping the agreement in private
 * SharedPreferences. Agreeing saves the flag and calls onAgree; disagreeing saves nothing and
 * calls onDisagree, so the dialog returns on the next start.
 */
package com.lanritro.ahuza.icu.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Asks for consent to the privacy policy until the user has agreed once.
 */
public class PrivacyHelper {
    private static final String KEY = "privacy_agreed";

    public interface PrivacyListener {
        void onAgree();

        void onDisagree();
    }

    /**
     * Shows the consent dialog and returns true, or returns false without a dialog once agreed.
     */
    public static boolean showPrivacyDialog(Activity activity, PrivacyListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        // On the false return no listener method is called, so the caller must carry on by itself.
        if (prefs.getBoolean(KEY, false)) {
            return false;
        }
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("隐私政策")
                .setMessage("请阅读并同意《用户协议》与《隐私政策》：识别只读取您选择的照片，笔记只存在本机。")
                .addAction("不同意", (d, index) -> {
                    d.dismiss();
                    listener.onDisagree();
                })
                .addAction("同意", (d, index) -> {
                    // The flag is saved before onAgree runs, so later starts skip the dialog even
                    // if onAgree closes the screen.
                    prefs.edit().putBoolean(KEY, true).apply();
                    d.dismiss();
                    listener.onAgree();
                })
                .create();
        // Back or an outside tap can't dismiss the dialog, so one of the two actions always
        // decides.
        dialog.setCancelable(false);
        dialog.show();
        return true;
    }
}
