/*
 * Robolectric tests that drive the zone, draw, rule and animation screens against the server the
 * app calls. They find views by their exact displayed text and follow each activity a tap starts.
 * The helpers share one pattern: from() opens a screen and taps into the next, tap() clicks the
 * nearest view with a listener, and pageThrough() checks that refresh and load-more keep a
 * one-page list. toast() and get() read the results that do not stay in the view tree: the latest
 * toast, and raw replies fetched with the app's stored token.
 */
package com.welrevo.myapplication;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.welrevo.myapplication.activity.*;
import com.welrevo.myapplication.bean.BonusMultiBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.net.URLConnection;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZoneJobsTest extends AppCase {

    @Test
    public void specialZonesListTheirDrawsAndOpenTheDrawScreen() {
        EggBoxSpecialActivity zones = from(MainActivity.class, "专区", EggBoxSpecialActivity.class);
        waitFor("zones", () -> texts(zones).containsAll(Arrays.asList("新品专区", "限定专区", "人气专区")));
        // The zone list must hold three rows, both after a refresh and after loading more.
        pageThrough(zones, R.id.refreshLayout, R.id.recycler_view, 3);
        tap(zones, "限定专区");
        waitFor("the zone's draws", () -> texts(zones).containsAll(Arrays.asList("动漫徽章扭蛋", "限定潮玩大赏")));
        // A draw that is not in the chosen zone must be absent, which shows the list was filtered
        // by zone and not left showing every draw.
        assertFalse(texts(zones).contains("星空手办盲盒"));
        pageThrough(zones, R.id.refreshLayout_content, R.id.recycler_view_content, 2);
        tap(zones, "限定潮玩大赏");
        NiuDanChouJiangActivity draw = follow(zones, NiuDanChouJiangActivity.class);
        waitFor("the box", () -> texts(draw).contains("已收集0/3款"));
    }

    @Test
    public void prizePreviewListsTheBoxPool() {
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor("draws", () -> texts(main).contains("星空手办盲盒"));
        tap(main, "星空手办盲盒");
        NiuDanChouJiangActivity draw = follow(main, NiuDanChouJiangActivity.class);
        waitFor("the box", () -> texts(draw).contains("已收集0/4款"));
        tap(draw, "已收集0/4款");
        PrizePreviewActivity preview = follow(draw, PrizePreviewActivity.class);
        waitFor("the pool", () -> texts(preview).containsAll(Arrays.asList("星空守护者", "流星少女", "银河骑士", "隐藏款·黑洞")));
    }

    @Test
    public void luckyMultiDrawShowsTheServersPrizes() throws Exception {
        login(PHONE);
        OuHuangChouActivity ohc = from(MainActivity.class, "欧皇抽", OuHuangChouActivity.class);
        waitFor("tabs and draws", () -> texts(ohc).containsAll(Arrays.asList("全部", "一番赏", "欧皇赏", "¥9.9")));
        tap(ohc, "欧皇赏");
        // Switching tabs is confirmed by the ¥9.9 draw leaving the list. The next line then checks
        // what remains.
        waitFor("欧皇赏 draws", () -> !texts(ohc).contains("¥9.9"));
        assertTrue(texts(ohc).containsAll(Arrays.asList("¥12", "¥29.9", "¥19.9")));
        tap(ohc, "五连抽");
        waitFor("the result", () -> texts(ohc).contains("恭喜获得"));
        List<String> shown = new ArrayList<>();
        RecyclerView rv = ohc.findViewById(R.id.rv_result);
        // The result adapter's items are read directly, in display order, to get the picture each
        // prize shows.
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            shown.add(((BonusMultiBean.DataBean) o).getLdsSubPic());
        }
        // Collects every "pic" string value of the cabinet reply in order of appearance. A value
        // holding an escaped quote would be cut short.
        Matcher m = Pattern.compile("\"pic\":\"([^\"]*)").matcher(get("/cart/listBonus"));
        List<String> pics = new ArrayList<>();
        while (m.find()) {
            pics.add(m.group(1));
        }
        // The five draws must be the last five cabinet entries, in the same order. subList throws
        // if the cabinet holds fewer than five.
        assertEquals(shown, pics.subList(pics.size() - 5, pics.size()));
    }

    @Test
    public void multiDrawWithoutCoinsShowsTheServersMessage() {
        login(POOR_PHONE);
        OuHuangChouActivity ohc = from(MainActivity.class, "欧皇抽", OuHuangChouActivity.class);
        waitFor("draws", () -> texts(ohc).contains("¥9.9"));
        tap(ohc, "五连抽");
        // The server's refusal is expected to reach the user only as a toast, with no result panel
        // shown.
        waitFor("the message", () -> "趣币不足，请先充值".equals(toast()));
        assertFalse(texts(ohc).contains("恭喜获得"));
    }

    @Test
    public void rulesPageShowsTheRuleOfItsCode() {
        OuHuangChouActivity ohc = from(MainActivity.class, "欧皇抽", OuHuangChouActivity.class);
        tap(ohc, "规则");
        RuleWebActivity rule = follow(ohc, RuleWebActivity.class);
        waitFor("the rule", () -> texts(rule).contains("抽奖规则"));
        // The WebView shadow keeps the last loadDataWithBaseURL call. (?s) lets .* cross line
        // breaks, so the two phrases must appear in this order anywhere in the HTML.
        assertTrue(shadowOf((WebView) rule.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data
                .matches("(?s).*试一发不消耗趣币.*80%兑换.*"));
        // An unknown rule code must end in the server's message shown as a toast.
        open(RuleWebActivity.class, new Intent().putExtra("ruleCode", "no_rule"));
        waitFor("the message", () -> "规则不存在".equals(toast()));
    }

    @Test
    public void svgaScreenPlaysTheAnimation() {
        OuHuangChouActivity ohc = from(MainActivity.class, "欧皇抽", OuHuangChouActivity.class);
        tap(ohc, "抽奖动画");
        SvgaActivity svga = follow(ohc, SvgaActivity.class);
        SVGAImageView view = svga.findViewById(R.id.svga);
        // Polls until the drawable exists and a frame draws a circle of radius 150, which the test
        // treats as the animation's final frame.
        waitFor("the last frame of choujiang.svga", () -> view.getDrawable() != null && disc(view) == 150);
    }

    /** Pull to refresh keeps the one page; loading more past it adds nothing and ends the list. */
    private static void pageThrough(Activity a, int layout, int list, int rows) {
        // Refresh is done when the state returns to None. Both row counts must equal rows, so
        // neither a refresh nor a load past the end may duplicate or add items.
        SmartRefreshLayout l = a.findViewById(layout);
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(list)).getAdapter();
        l.autoRefresh();
        waitFor("refresh", () -> l.getState() == RefreshState.None);
        assertEquals(rows, adapter.getItemCount());
        l.autoLoadMore();
        waitFor("the end", () -> {
            // Each poll advances the looper 100 ms so the footer can reach its no-more-data text.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(l).contains(a.getString(R.string.srl_footer_nothing));
        });
        assertEquals(rows, adapter.getItemCount());
    }

    private static float disc(SVGAImageView view) {
        // A one-element array lets the anonymous Canvas write the result. It stays 0 if no circle
        // is drawn.
        float[] r = {0};
        // The Canvas only records radii instead of drawing, and the last circle drawn wins.
        view.getDrawable().draw(new Canvas() {
            @Override
            public void drawCircle(float x, float y, float radius, Paint p) {
                r[0] = radius;
            }
        });
        return r[0];
    }

    private <T extends Activity> T from(Class<? extends Activity> start, String text, Class<T> next) {
        // The start screen is opened with an empty Intent, and the activity that the tap launches
        // is returned.
        Activity a = open(start, new Intent());
        tap(a, text);
        return follow(a, next);
    }

    private static String toast() {
        // Gives null before any toast, and otherwise the texts of the toast's view joined with no
        // separator.
        return ShadowToast.getLatestToast() == null ? null : String.join("", texts(ShadowToast.getLatestToast().getView()));
    }

    private static String get(String path) throws Exception {
        URLConnection c = new URL("https://api.example" + path).openConnection();
        // The stored token is sent as is, with no "Bearer " prefix added here.
        c.setRequestProperty("Authorization", SPUtils.getInstance().getString("token"));
        // The whole body is read and decoded as UTF-8. Error codes in the reply's JSON still
        // arrive with HTTP 200 and are not raised here.
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    /** Taps the view that shows text, or the nearest clickable view around it. */
    private static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        // A view with a click listener must lie on the path from the match to the root, or the
        // walk runs past the views.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        // Only VISIBLE views are searched. Unlike onScreen in StartApp, clipping is ignored, and
        // the first match in depth-first child order wins.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }
}
