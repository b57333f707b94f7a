/*
 * Builds, but does not show, a loading-style QMUI tip dialog. The caller's context hosts the
 * dialog, while its text comes from a string resource read through the application context.
 */
package com.welrevo.myapplication.dialog;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.welrevo.myapplication.MyApplication;

public class DialogUtils {
    public static QMUITipDialog getLoadingDialog(int string_id, Context context) {
        return new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(MyApplication.getAppContext().getText(string_id).toString())
                .create();
    }

}
