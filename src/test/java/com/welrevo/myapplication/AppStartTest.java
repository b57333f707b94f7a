/*
 * Starts the app from the splash screen with the helpers in AppCase. It checks that the main
 * screen comes up with its four tab labels and their four fragments, and that the home tab fills
 * from the server. A second case stores a token the server refuses and checks that the splash
 * screen still moves on. It then checks that a splash screen destroyed before its delay starts
 * nothing.
 */
package com.welrevo.myapplication;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.welrevo.myapplication.activity.SplashActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppStartTest extends AppCase {

    @Test
    public void launcherReachesMainWithFourTabsAndTheirPages() {
        SplashActivity splash = open(SplashActivity.class, new Intent());
        // This advances the main looper's clock by 2.1 s without real waiting, so the splash
        // screen's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        MainActivity main = follow(splash, MainActivity.class);
        assertTrue(texts(main).containsAll(Arrays.asList("首页", "商城", "蛋柜", "我的")));
        List<String> pages = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            pages.add(f.getClass().getSimpleName());
        }
        assertTrue(pages.toString(), pages.containsAll(Arrays.asList(
                "HomeFragment", "ShoppingMallFragment", "EggCabinetFragment", "MineFragment")));
        // The home content arrives with a server reply, so the test waits for it instead of
        // asserting right away.
        waitFor("home tab filled from the server", () -> texts(main).contains("潮玩"));
    }

    @Test
    public void splashGoesOnPastARefusedTokenAndOpensNothingOnceLeft() {
        SPUtils.getInstance().put("token", "Bearer expired");
        SplashActivity splash = open(SplashActivity.class, new Intent());
        // No running calls means the refused refresh has come back. Only then is the clock moved
        // past the delay.
        waitFor("the refused refresh", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        follow(splash, MainActivity.class);

        SplashActivity left = open(SplashActivity.class, new Intent());
        // Starts recorded so far are dropped, so the final check sees only what happens after
        // destruction.
        shadowOf(left).clearNextStartedActivities();
        // The screen is destroyed before its delay elapses. A null next start afterwards shows the
        // delayed step did nothing.
        controller(left).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNull(shadowOf(left).getNextStartedActivity());
    }
}
