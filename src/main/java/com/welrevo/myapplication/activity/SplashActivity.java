/*
 * Shows a full-screen splash that fades in, then opens MainActivity after a minimum delay.
 * onCreate records the start time and schedules the redirect through calculateTime(1). If a saved
 * token exists, it is attached as the Authorization header on all OkGo requests and the presenter
 * is asked to refresh it. The presenter's toMainAct(type) runs calculateTime again. onDestroy
 * cancels tagged requests and any pending redirect.
 */
package com.welrevo.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.welrevo.myapplication.MainActivity;
import com.welrevo.myapplication.MyApplication;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.manager.ConstantsManager;
import com.welrevo.myapplication.mvp.contract.SplashActContract;
import com.welrevo.myapplication.mvp.presenter.SplashActPresenter;

public class SplashActivity extends AppCompatActivity implements SplashActContract.View {
    private boolean isGoWeather = false;
    private SplashActContract.Presenter presenter = new SplashActPresenter(this);
    private long start;
    private boolean isGoMain = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // elapsedRealtime is monotonic, so changes to the wall clock don't distort the delay.
        start = SystemClock.elapsedRealtime();
        // The content root fades from 30% to full opacity over one second.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        alphaAnimation.setDuration(1000);
        findViewById(android.R.id.content).startAnimation(alphaAnimation);
        calculateTime(1);
        // An empty default means no saved token, so no header is added and no refresh is sent.
        String token = SPUtils.getInstance().getString(ConstantsManager.TOKEN, "");
        if (!token.isEmpty()){
            OkGo.getInstance().addCommonHeaders(new HttpHeaders("Authorization", token));
            presenter.refreshToken();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 200 && permissions.length != 0) {
            int grant = grantResults[0];
        }
    }

    @Override
    public void netErr() {
        isGoMain = false;
    }

    @Override
    public void toMainAct(int type) {
        calculateTime(type);
    }

    /**
     * Tag used in onDestroy to cancel this screen's requests.
     */
    private String TAG = "SplashActivity";
    private Handler handler = new Handler();

    /**
     * Redirects at once if more than 2000 ms have passed since start; otherwise it waits a full
     * 2000 ms, not the remainder. Example: a call at 500 ms redirects at about 2500 ms.
     */
    public void calculateTime(final int type) {
        long end = SystemClock.elapsedRealtime();
        if (end - start > 2000) {
            redirectTo(type);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    redirectTo(type);
                }
            }, 2000);
        }
    }


    private void redirectTo(int type) {
        Intent intent;
        if (type==1){
            intent=new Intent(this,MainActivity.class);
        }else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash, so Back from MainActivity does not return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests on the shared client that carry this TAG, and the redirect.
        OkGo.cancelTag(MyApplication.getOkHttpClinet(), TAG);
        handler.removeCallbacksAndMessages(null);
    }

}
