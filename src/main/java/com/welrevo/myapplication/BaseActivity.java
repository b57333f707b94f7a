package com.welrevo.myapplication;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.welrevo.myapplication.dialog.DialogUtils;
import com.welrevo.myapplication.mvp.contract.BaseContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens: a loading dialog, the common network-error answer, and the stack of
 * open screens.
 */
public class BaseActivity extends AppCompatActivity implements BaseContract.View {

    /**
     * Every BaseActivity between onCreate and onDestroy.
     */
    protected static final ActivityStack instance = new ActivityStack();

    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance.addActivity(this);
        loadingDialog = DialogUtils.getLoadingDialog(R.string.base_loading, this);
    }

    @Override
    protected void onDestroy() {
        loadingDialog.dismiss();
        instance.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void loadingShow() {
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        loadingDialog.dismiss();
    }

    /**
     * Closes the loading dialog and shows the request's exception as a toast.
     */
    @Override
    public void netErr(Response<String> s) {
        loadingDismiss();
        ToastUtils.showShort(s.getException().toString());
    }

    /**
     * 已打开的界面
     */
    public static class ActivityStack {

        private final List<Activity> activityList = new ArrayList<>();

        void addActivity(Activity activity) {
            activityList.add(activity);
        }

        void removeActivity(Activity activity) {
            activityList.remove(activity);
        }

        /**
         * Finishes every open screen, the calling one included.
         */
        public void popAllActivity() {
            for (Activity activity : new ArrayList<>(activityList)) {
                activity.finish();
            }
            activityList.clear();
        }
    }
}
