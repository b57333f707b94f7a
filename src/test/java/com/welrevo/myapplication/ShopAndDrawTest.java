/*
 * Robolectric tests on a tall h2000dp screen cover the home draw pages, the mall's paging,
 * exchanging a product, trial and paid draws from a box, a draw without enough coins, recharge and
 * price formatting. Views are found by walking the whole tree with all() and tapping by text.
 * settle() advances the main-looper clock between polls, so animations and a paused choreographer
 * still make progress. Several checks read target/stub-server/server.log and
 * stubs/server/data.json relative to the working directory, which the stub server must have
 * written or used.
 */
package com.welrevo.myapplication;

import static com.scwang.smart.refresh.layout.constant.RefreshState.None;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.aboomy.banner.Banner;
import com.welrevo.myapplication.activity.*;
import com.welrevo.myapplication.utils.NumFormatUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.regex.*;

/** A tall screen lays whole list pages out. */
@Config(qualifiers = "h2000dp")
public class ShopAndDrawTest extends AppCase {

    static List<View> all(Object o) {
        // An Activity is searched from its decor view; the list is in pre-order, starting with the
        // root.
        View v = o instanceof Activity ? ((Activity) o).getWindow().getDecorView() : (View) o;
        List<View> out = new ArrayList<>(asList(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    static <T> T view(Object o, Class<T> type) {
        // Throws NoSuchElementException when no view of that type exists.
        return type.cast(all(o).stream().filter(type::isInstance).findFirst().get());
    }

    /** Taps the view showing text, as a finger would. */
    static void tap(Object o, String text) {
        // Unlike ShipTest.find, hidden views are included and the last match in tree order wins.
        View hit = null;
        for (View v : all(o)) {
            if (v instanceof TextView && texts(v).contains(text)) hit = v;
        }
        assertNotNull(text, hit);
        while (!hit.isClickable()) hit = (View) hit.getParent();
        hit.performClick();
        idle();
    }

    /** waitFor letting time pass (animations, paused choreographer). */
    static void settle(String what, BooleanSupplier cond) {
        // Each poll advances the looper clock by 100 ms before testing the condition.
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return cond.getAsBoolean();
        });
    }

    static boolean toasted(String text) {
        // Looks at every toast shown during the test, not only the latest.
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> texts(t.getView()).contains(text));
    }

    static String read(String file) throws Exception {
        return Files.readString(Paths.get(file));
    }

    static int bannerPages(Object o) {
        // The banner's first child is its pager; a pager without an adapter yet counts as zero
        // pages.
        PagerAdapter a = ((ViewPager) view(o, Banner.class).getChildAt(0)).getAdapter();
        return a == null ? 0 : a.getCount();
    }

    static long count(Object o, String regex) {
        // Texts of the root view, which is first in all(), must match the whole regex.
        return texts(all(o).get(0)).stream().filter(t -> t.matches(regex)).count();
    }

    MainActivity main() {
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor("home", () -> texts(main).contains("小猫挂件扭蛋"));
        return main;
    }

    static View tab(MainActivity main, String title, int i) {
        tap(main, title);
        return main.getSupportFragmentManager().getFragments().get(i).getView();
    }

    NiuDanChouJiangActivity box(MainActivity main) {
        tap(main, "小猫挂件扭蛋");
        NiuDanChouJiangActivity d = follow(main, NiuDanChouJiangActivity.class);
        // The box is ready once it shows its ¥3 price and three texts match the collection or
        // price pattern.
        waitFor("box", () -> texts(d).contains("¥3") && count(d, "已收集\\d/3款|¥[\\d.]+") == 3);
        return d;
    }

    @Test
    public void homeHasAPagePerDrawTypeWithBannerDrawsAndPaging() {
        MainActivity main = main();
        assertEquals("0", main.getCategoryValue1());
        assertEquals("1", main.getCategoryValue2());
        List<Fragment> pages = main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments();
        String[] tabs = {"推荐", "潮玩", "动漫", "萌宠"}, shown = {"¥9.9", "限定潮玩大赏", "¥5", "萌宠公仔盒"};
        View page = null;
        for (int i = 0; i < 4; i++) {
            tap(main, tabs[i]);
            View p = page = pages.get(i).getView();
            String s = shown[i];
            waitFor(s, () -> texts(p).contains(s));
            // The first tab lists 6 draws and every other tab lists 2, and each page's banner has
            // 3 pages.
            assertEquals(i == 0 ? 6 : 2, count(p, ".*人喜欢"));
            waitFor("banner", () -> bannerPages(p) == 3);
        }
        SmartRefreshLayout srl = view(page, SmartRefreshLayout.class);
        assertTrue(srl.autoLoadMore());
        // Loading more on the last tab ends with no more data: idle state, and autoLoadMore
        // refuses to start again.
        settle("end of draws", () -> srl.getState() == None && !srl.autoLoadMore());
        assertEquals(2, count(page, ".*人喜欢"));
        assertTrue(srl.autoRefresh());
        settle("refresh", () -> srl.getState() == None);
        assertEquals(2, count(page, ".*人喜欢"));
    }

    @Test
    public void mallPagesProductsByTen() {
        MainActivity main = main();
        tab(main, "商城", 1);
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment page = fm.getFragments().get(1);
        waitFor("first products", () -> texts(page.getView()).contains("蓝牙耳机"));
        for (int i = 0; i < 2; i++) {
            // Detaching and reattaching twice rebuilds the page's view, so it is read again
            // afterwards.
            fm.beginTransaction().detach(page).commitNow();
            fm.beginTransaction().attach(page).commitNow();
        }
        View mall = page.getView();
        waitFor("products", () -> texts(mall).containsAll(asList("动漫T恤", "¥39.9", "¥59", "已抢210件")));
        assertFalse(texts(mall).contains("桌面加湿器"));
        SmartRefreshLayout srl = view(mall, SmartRefreshLayout.class);
        offline(() -> {
            assertTrue(srl.autoLoadMore());
            // An offline page-2 load must fail back to idle and leave the list on page 1.
            settle("failed page 2", () -> srl.getState() == None);
        });
        assertFalse(texts(mall).contains("桌面加湿器"));
        assertTrue(srl.autoLoadMore());
        settle("page 2", () -> texts(mall).contains("桌面加湿器"));
        settle("end of products", () -> srl.getState() == None && !srl.autoLoadMore());
        assertTrue(srl.autoRefresh());
        settle("refresh", () -> srl.getState() == None);
        // A refresh goes back to page 1, so page-2 items are gone.
        assertFalse(texts(mall).contains("桌面加湿器"));
    }

    @Test
    public void productIsExchangedAtAChosenAddress() {
        login(PHONE);
        MainActivity main = main();
        View mall = tab(main, "商城", 1);
        waitFor("products", () -> texts(mall).contains("徽章收纳册"));
        List<String> t = texts(mall);
        // The sold count is the fourth text after the product name in tree order, with its
        // non-digits removed.
        int sold = Integer.parseInt(t.get(t.indexOf("徽章收纳册") + 3).replaceAll("\\D", ""));
        tap(mall, "徽章收纳册");
        ProductDetailActivity p = follow(main, ProductDetailActivity.class);
        waitFor("product", () -> texts(p).containsAll(asList(
                "徽章收纳册", "¥25", "原价：¥35", "已兑换" + sold + "件", "¥0")));
        assertEquals(3, bannerPages(p));
        assertTrue(shadowOf((WebView) p.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data
                .contains("<h3>徽章收纳册</h3>"));
        RecyclerView list = p.findViewById(R.id.recycler_view);
        CommonTabLayout strip = p.findViewById(R.id.sliding);
        tap(p, "图文详情");
        // Tapping the detail tab scrolls the list. Scrolling further keeps tab 1 selected, and
        // scrolling back to the top selects tab 0.
        settle("detail", () -> list.computeVerticalScrollOffset() > 0 && list.getScrollState() == 0);
        assertEquals(1, strip.getCurrentTab());
        list.scrollBy(0, 5000);
        idle();
        assertEquals(1, strip.getCurrentTab());
        list.scrollBy(0, -5000);
        idle();
        assertEquals(0, strip.getCurrentTab());

        click(p, R.id.tv_exchange);
        SelectAddressActivity s = follow(p, SelectAddressActivity.class);
        waitFor("addresses", () -> s.findViewById(R.id.rl_container) != null);
        click(s, R.id.rl_container);
        click(s, R.id.tv_sure);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("order", () -> s.isFinishing());
        assertTrue(toasted("兑换成功"));
        waitFor("mall refresh", () -> texts(mall).contains("已抢" + (sold + 1) + "件"));
    }

    /**
     * Reads the private `model` field of the object Glide stored as the result image's target tag,
     * which is the image source it was asked to load.
     */
    static Object shownPrize(Activity d) throws Exception {
        Object glide = d.findViewById(R.id.rl_result).findViewById(R.id.iv_pic)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = glide.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(glide);
    }

    /** Picture of the server's last drawn prize, from its log and seed. */
    static String drawnPrize() throws Exception {
        // Uses the last draw from box 6 in the server log, then that prize's ldsSubPic entry in
        // the seed data.
        Matcher m = Pattern.compile("draw from box 6: (.+)").matcher(read("target/stub-server/server.log"));
        String name = null;
        while (m.find()) name = m.group(1);
        m = Pattern.compile(name + "\", \"ldsSubPic\": \"([^\"]+)").matcher(read("stubs/server/data.json"));
        assertTrue(m.find());
        return m.group(1);
    }

    @Test
    public void boxDrawsTrialAndPaidPrizesAndOpensRecharge() throws Exception {
        login(PHONE);
        MainActivity main = main();
        View cabinet = tab(main, "蛋柜", 2);
        waitFor("cabinet", () -> texts(cabinet).contains("为你推荐") || count(cabinet, "\\d+天.*") > 0);
        // Zero when the empty-state recommendations show instead of prizes.
        long kept = count(cabinet, "\\d+天.*");
        NiuDanChouJiangActivity d = box(main);
        click(d, R.id.iv_detail);
        assertTrue(shadowOf(view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class))
                .getLastLoadDataWithBaseURL().data.contains("三花猫挂件20%"));
        ShadowDialog.getLatestDialog().dismiss();
        click(d, R.id.iv_collect);
        settle("pool", () -> texts(d).containsAll(asList("白猫挂件", "黑猫挂件")));
        String coins = ((TextView) d.findViewById(R.id.tv_user_price)).getText().toString().substring(1);
        View result = d.findViewById(R.id.rl_result);

        // The trial's reply comes long before its sound ends: the prize waits for the sound.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new MediaInfo(60000, 0));
        // With the choreographer paused, animations move only when settle() advances the clock.
        ShadowChoreographer.setPaused(true);
        click(d, R.id.iv_try);
        // No running OkGo calls means the trial's reply has arrived; the next settle lets its
        // callbacks run.
        settle("trial", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        settle("reply", () -> true);
        assertEquals(View.GONE, result.getVisibility());
        // The 60 s sound has not ended yet; advancing one minute lets it finish and the result
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.iv_res5).getVisibility());
        assertEquals(drawnPrize(), shownPrize(d));

        click(d, R.id.iv_again);
        settle("again", () -> result.getVisibility() == View.GONE);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new MediaInfo(0, 0));
        click(d, R.id.iv_go);
        settle("paid prize", () -> result.getVisibility() == View.VISIBLE);
        // A paid draw shows iv_res6 where the trial showed iv_res5, and only the paid draw adds a
        // cabinet item.
        assertEquals(View.VISIBLE, d.findViewById(R.id.iv_res6).getVisibility());
        assertEquals(drawnPrize(), shownPrize(d));
        settle("cabinet refresh", () -> count(cabinet, "\\d+天.*") == kept + 1);

        // Sent to the background while the sound plays: the prize shows on return.
        click(d, R.id.iv_again);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new MediaInfo(60000, 0));
        click(d, R.id.iv_try);
        controller(d).pause().stop();
        settle("trial in background", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        controller(d).restart().resume();
        settle("prize on return", () -> result.getVisibility() == View.VISIBLE);
        // No dialog owned by the draw screen may still be showing after the return.
        assertFalse(loading(d));

        shadowOf(d).clearNextStartedActivities();
        click(d, R.id.tv_recharge);
        settle("user", () -> shadowOf(d).peekNextStartedActivity() != null);
        AssetsActivity assets = follow(d, AssetsActivity.class);
        assertEquals(1, assets.getIntent().getIntExtra("memberId", 0));
        // The paid draw cost the box price of 3. toPlainString avoids exponent notation, so a
        // balance of 10 is expected to read 7.
        String left = new BigDecimal(coins).subtract(new BigDecimal(3)).toPlainString();
        settle("balance", () -> texts(assets).contains(left));
        controller(d).pause().stop().destroy();
    }

    static boolean loading(Activity a) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(x -> x.getOwnerActivity() == a && x.isShowing());
    }

    @Test
    public void paidDrawWithTooFewCoinsShowsTheServersMessage() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new MediaInfo(0, 0));
        // Box id 99 does not exist: a toast appears and the loading dialog closes. The detail
        // click that follows must not throw.
        NiuDanChouJiangActivity none = open(NiuDanChouJiangActivity.class, new Intent().putExtra("mainId", 99));
        waitFor("no box", () -> toasted("盲盒不存在") && !loading(none));
        click(none, R.id.iv_detail);
        login(POOR_PHONE);
        NiuDanChouJiangActivity d = box(main());
        click(d, R.id.iv_go);
        waitFor("message", () -> toasted("趣币不足，请先充值"));
        // Without enough coins the server's message is toasted and no result panel appears.
        assertEquals(View.GONE, d.findViewById(R.id.rl_result).getVisibility());
    }

    @Test
    public void rechargeGetsAPrepayOrderThatStaysUnpaid() throws Exception {
        login(PHONE);
        MainActivity main = main();
        tap(main, "我的");
        waitFor("user", () -> texts(main).contains("扭蛋小达人"));
        tap(main, "我的资产");
        AssetsActivity assets = follow(main, AssetsActivity.class);
        waitFor("options", () -> texts(assets).containsAll(asList("60", "6 元", "300", "30 元")));
        String coins = ((TextView) assets.findViewById(R.id.tv_coin)).getText().toString();
        tap(assets, "300");
        waitFor("payment", () -> toasted("支付未完成"));
        // The stub server must have logged a prepay request for 30 with 300 coins for member 1.
        assertTrue(read("target/stub-server/server.log")
                .contains("alipayPrepay {amount=30, coinCounts=300, memberId=1} -> 200"));
        assets.finish();
        tap(main, "我的资产");
        AssetsActivity again = follow(main, AssetsActivity.class);
        // Reopening still shows the 300 option and the unchanged balance, since the payment never
        // completed.
        waitFor("balance", () -> texts(again).containsAll(asList("300", coins)));
    }

    @Test
    public void pricesDropOnlyAZeroFraction() {
        // Only a zero fraction is dropped: 12.0 becomes 12, 12.50 keeps its nonzero fraction as
        // 12.5, and a non-number passes through unchanged.
        assertEquals("12", NumFormatUtil.geStringValue("12.0"));
        assertEquals("12.5", NumFormatUtil.geStringValue("12.50"));
        assertEquals("abc", NumFormatUtil.geStringValue("abc"));
    }
}
