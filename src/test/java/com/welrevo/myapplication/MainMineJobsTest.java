/*
 * Runs the whole app from the splash screen against the server. It covers token refresh, the main
 * screen's tabs, events, drawer and double-back exit, phone login with SMS codes, the entries on
 * the mine tab, and paged coin history. Helpers advance the main looper's clock, click bottom-bar
 * tabs, wait for toasts, and count requests in the server log. Tests that need a user call login
 * first, which leaves a token in SPUtils. AppCase clears that token and the Authorization header
 * after each test.
 */
package com.welrevo.myapplication;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevo.myapplication.activity.*;
import com.welrevo.myapplication.bean.UserInfoBean;
import com.welrevo.myapplication.bean.message.*;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

public class MainMineJobsTest extends AppCase {

    private static String token() {
        // Returns an empty string when no token is stored.
        return SPUtils.getInstance().getString("token", "");
    }

    private static void later(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Opens the splash screen, lets its 2.1 s delay pass, and returns the main screen it started.
     */
    private MainActivity start() {
        SplashActivity s = open(SplashActivity.class, new Intent());
        later(2100);
        return follow(s, MainActivity.class);
    }

    /**
     * The bar's first child holds one view per tab. The loop in mainScreenTabsBackAndEvents checks
     * that clicking child i shows pager page i, with 3 being the mine tab.
     */
    private static void tab(MainActivity m, int i) {
        ((ViewGroup) ((ViewGroup) m.findViewById(R.id.bottom_navigation_bar)).getChildAt(0)).getChildAt(i).performClick();
        idle();
    }

    private static void toast(String text) {
        waitFor(text, () -> ShadowToast.showedCustomToast(text, android.R.id.message));
    }

    /**
     * Counts the log lines that contain path. Callers compare the count before and after an
     * action, so a rise shows that a new request reached the server.
     */
    private static long requests(String path) {
        try {
            return Files.readAllLines(Paths.get("target/stub-server/server.log")).stream().filter(l -> l.contains(path)).count();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void storedTokenIsSentAndRefreshedBeforeMain() {
        login(PHONE);
        String old = token();
        // a new start: only the stored token is left
        OkGo.getInstance().getCommonHeaders().remove("Authorization");
        SplashActivity s = open(SplashActivity.class, new Intent());
        // A changed stored value shows that the splash screen refreshed the token. The next two
        // checks show the new value is a Bearer token that is also sent as a header.
        waitFor("refreshed token", () -> !token().equals(old));
        assertTrue(token().startsWith("Bearer "));
        assertTrue(OkGo.getInstance().getCommonHeaders().entrySet().toString().contains(token()));
        // The splash screen must still be waiting for its delay at this point.
        assertFalse(s.isFinishing());
        later(2100);
        MainActivity m = follow(s, MainActivity.class);
        tab(m, 3);
        waitFor("user from the new token", () -> texts(m).contains(PHONE));
    }

    /** Lets the drawer's slide end, as the frames drawn meanwhile would. */
    private static void settle(DrawerLayout d) {
        later(1000);
        d.computeScroll();
        idle();
    }

    @Test
    public void mainScreenTabsBackAndEvents() throws Exception {
        MainActivity m = start();
        ViewPager pager = m.findViewById(R.id.vp_home);
        // The order ends on index 0, so the home tab is current for the checks that follow.
        for (int i : new int[]{1, 2, 3, 0}) {
            tab(m, i);
            assertEquals(i, pager.getCurrentItem());
        }
        waitFor("first loads", () -> texts(m).contains("蓝牙耳机") && ShadowToast.showedCustomToast("暂未登录或token已经过期", android.R.id.message));
        // Counts are taken before posting the two events, so a strictly larger count proves each
        // event caused a reload.
        long mall = requests("/product/search"), cabinet = requests("/cart/listBonus");
        EventBus.getDefault().post(new RefreshShopMallMessage());
        EventBus.getDefault().post(new RefreshEggCabineMessage());
        waitFor("reloads", () -> requests("/product/search") > mall && requests("/cart/listBonus") > cabinet);
        UserInfoBean.DataBean user = new UserInfoBean.DataBean();
        user.setNickname("测试者");
        user.setPhone("13700000000");
        EventBus.getDefault().post(new LoginSuccessMessage(user));
        // Asserted right after post, without waiting, so the header must update during delivery.
        assertTrue(texts(m).containsAll(Arrays.asList("测试者", "13700000000")));

        DrawerLayout drawer = m.findViewById(R.id.drawer_layout);
        m.openDrawerLayout();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        m.onBackPressed();
        settle(drawer);
        // The first back press only closes the drawer. It neither finishes the screen nor shows
        // the exit toast.
        assertFalse(drawer.isDrawerOpen(Gravity.END) || m.isFinishing());
        assertFalse(ShadowToast.showedCustomToast("再按一次退出程序", android.R.id.message));
        m.onBackPressed();
        toast("再按一次退出程序");
        // Real time passes here, not the looper clock, so the exit toast's window runs out. The
        // next press only warns again, and the press right after it finishes the screen.
        Thread.sleep(2100);
        m.onBackPressed();
        assertFalse(m.isFinishing());
        m.onBackPressed();
        assertTrue(m.isFinishing());

        MainActivity n = open(MainActivity.class, new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", "x"));
        follow(n, ServiceMessageActivity.class);
        // A main screen opened with the notification extra forwards to the service message screen
        // and removes the extra, so it is not handled twice.
        assertFalse(n.getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT"));
    }

    @Test
    public void phoneLoginFromTheMineHeader() {
        MainActivity m = start();
        tab(m, 3);
        click(m, R.id.rl_head);
        // A logged-out header click finishes the main screen before the login screen opens.
        assertTrue(m.isFinishing());
        LoginActivity l = follow(m, LoginActivity.class);
        click(l, R.id.tv_phone_login);
        LoginOfPhoneActivity p = follow(l, LoginOfPhoneActivity.class);
        click(p, R.id.tv_get_code);
        toast("请输入手机号");
        type(p, R.id.et_phone, "12345678901");
        click(p, R.id.tv_get_code);
        // An empty number, then an unregistered one, each give a toast. Only the registered phone
        // leads to the code screen.
        toast("该手机号未注册");
        type(p, R.id.et_phone, PHONE);
        click(p, R.id.tv_get_code);
        waitFor("code screen", () -> shadowOf(p).peekNextStartedActivity() != null);
        LoginOfPhoneAct2Activity c = follow(p, LoginOfPhoneAct2Activity.class);
        // A wrong code must be refused first. The real one is then read from the server log.
        type(c, R.id.et_code, "x");
        click(c, R.id.tv_login);
        toast("验证码错误");
        type(c, R.id.et_code, requestCode(c, PHONE));
        click(c, R.id.tv_login);
        // All three login screens close, and the last one starts the main screen again.
        waitFor("login screens closed", () -> l.isFinishing() && p.isFinishing() && c.isFinishing());
        assertFalse(token().isEmpty());
        MainActivity n = follow(c, MainActivity.class);
        tab(n, 3);
        waitFor("logged in", () -> texts(n).contains("扭蛋小达人"));
    }

    @Test
    public void mineTabShowsUserAndOpensItsEntries() {
        MainActivity out = start();
        tab(out, 3);
        assertTrue(texts(out).contains("点击登录"));
        click(out, R.id.tv_assets);
        follow(out, LoginActivity.class);

        login(PHONE);
        MainActivity m = start();
        tab(m, 3);
        waitFor("user", () -> texts(m).containsAll(Arrays.asList("扭蛋小达人", PHONE)));
        int[] orders = {R.id.tv_order_all, R.id.tv_order_1, R.id.tv_order_2, R.id.tv_order_3};
        for (int i = 0; i < 4; i++) {
            click(m, orders[i]);
            // Entry i opens the order screen on page i, so 0 is all orders.
            ViewPager v = follow(m, OrderActivity.class).findViewById(R.id.viewPager);
            assertEquals(i, v.getCurrentItem());
        }
        click(m, R.id.tv_address);
        follow(m, AddressManagementActivity.class);
        click(m, R.id.tv_assets);
        // The assets screen receives 1 as memberId for this user.
        assertEquals(1, follow(m, AssetsActivity.class).getIntent().getIntExtra("memberId", 0));
        click(m, R.id.tv_consume);
        follow(m, ConsumeHistoryActivity.class);
        click(m, R.id.tv_service);
        follow(m, ServiceMessageActivity.class);
    }

    private String call(String path) throws Exception {
        // Sends a request through the app's own OkHttp client with the stored token, bypassing any
        // screen.
        return MyApplication.getOkHttpClinet().newCall(new Request.Builder().url("https://api.example" + path)
                .header("Authorization", token()).build()).execute().body().string();
    }

    @Test
    public void coinHistoryPagesWithSignsAndColours() throws Exception {
        login(PHONE);
        // Each pass draws and takes the draw back, so the coin history grows past one page of 20
        // rows.
        for (int i = 0; i < 11; i++) {
            Matcher r = Pattern.compile("\"recordId\":(\\d+)").matcher(call("/luck/draw/winTheBonus?mainId=6&status=1"));
            assertTrue(r.find());
            call("/cart/rebackDraw?recordId=" + r.group(1));
        }
        MainActivity m = start();
        tab(m, 3);
        click(m, R.id.tv_consume);
        ConsumeHistoryActivity h = follow(m, ConsumeHistoryActivity.class);
        RecyclerView list = h.findViewById(R.id.recycler_view);
        waitFor("page 1", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        TextView gain = list.getChildAt(0).findViewById(R.id.tv_money), spend = list.getChildAt(1).findViewById(R.id.tv_money);
        // Gains show a plus sign and red text. Spends show a minus sign and green text.
        assertEquals("+2.4趣币", gain.getText().toString());
        assertEquals(Color.RED, gain.getCurrentTextColor());
        assertEquals("-3趣币", spend.getText().toString());
        assertEquals(Color.rgb(139, 205, 95), spend.getCurrentTextColor());
        SmartRefreshLayout refresh = h.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        later(1000);
        waitFor("page 2", () -> list.getAdapter().getItemCount() > 20);
        // This draw is not taken back. After the refresh it is expected as the first row, with the
        // page reset to 20.
        call("/luck/draw/winTheBonus?mainId=6&status=1");
        later(1000);
        // autoRefresh returns true only if it actually started a refresh.
        assertTrue(refresh.autoRefresh());
        later(1000);
        waitFor("page 1 again", () -> list.getAdapter().getItemCount() == 20
                && "-3趣币".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText()));
    }
}
