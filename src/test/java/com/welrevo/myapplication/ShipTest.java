/*
 * Robolectric tests walk a logged-in user through the egg cabinet, address choice and management,
 * the order tabs and the cabinet's remaining-time labels. Most steps tap a view by its visible
 * text and then poll with waitFor until a list, toast or activity reflects the server's reply.
 * main() logs in and passes through the splash screen; box() opens the draw screen for box 6,
 * whose balance some tests compare before and after. find, row and tap search the view tree
 * depth-first by text and skip hidden subtrees, so when a text appears twice the first visible
 * match in tree order is used.
 */
package com.welrevo.myapplication;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.welrevo.myapplication.activity.*;
import com.welrevo.myapplication.adapter.*;
import com.welrevo.myapplication.bean.EggCabinetDataBean.DataBean;
import com.welrevo.myapplication.fragment.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.*;
import java.util.stream.Collectors;

public class ShipTest extends AppCase {

    @Test
    public void eggCabinetRecyclesAndShips() {
        MainActivity m = main(PHONE);
        NiuDanChouJiangActivity d = box();
        BigDecimal coins = coins(d);
        draw(d);
        draw(d);
        draw(d);
        View c = page(m, "蛋柜", EggCabinetFragment.class);
        RecyclerView rv = cabinet(c, 2);
        // Prizes drawn moments ago must read 29 days, 20 to 29 hours and some minutes.
        assertTrue(texts(rv).stream().allMatch(t -> t.matches("29天2\\d小时\\d+分")));
        SmartRefreshLayout srl = c.findViewById(R.id.refreshLayout);
        // A refresh made offline must still end in the idle state, not stay stuck refreshing.
        offline(() -> {
            assertTrue(srl.autoRefresh());
            ShopAndDrawTest.settle("failed refresh", () -> srl.getState() == RefreshState.None);
        });
        // With nothing selected, ship and recycle only raise prompt toasts.
        tap(c, "去发货");
        toast("发货的蛋蛋");
        tap(c, "不想要");
        toast("回收的蛋蛋");
        List<DataBean> p = prizes(rv);
        int n = p.size(), gone = p.get(n - 1).getRecordId();
        pick(rv, n - 2);
        pick(rv, n - 1);
        // Picking one row and then another leaves only the second selected, so selection is
        // single.
        assertTrue(!p.get(n - 2).isSelect() && p.get(n - 1).isSelect());
        tap(c, "不想要");
        sure();
        waitFor("recycled", () -> !has(rv, gone));
        // `coins` was read before the three draws; the balance now must equal it minus 6.6, the
        // net effect of the draws and the recycle. compareTo ignores scale, so 6.60 and 6.6 count
        // as equal.
        assertEquals(0, coins.subtract(new BigDecimal("6.6")).compareTo(coins(box())));
        pick(rv, n - 2);
        tap(c, "去发货");
        Activity s = follow(m, SelectAddressActivity.class);
        int shipped = p.get(n - 2).getRecordId();
        // Shipping from the cabinet passes sendType 2 and the selected prize's record id to the
        // address screen.
        assertEquals(2, s.getIntent().getIntExtra("sendType", 0));
        assertEquals(shipped, s.getIntent().getIntExtra("recordId", 0));
        choose(s.getWindow().getDecorView(), "张三");
        click(s, R.id.tv_sure);
        sure();
        toast("发货成功");
        waitFor("shipped", () -> !has(rv, shipped));
        // After shipping, the selection is cleared, so ship prompts again.
        tap(c, "去发货");
        toast("发货的蛋蛋");
        pick(rv, n - 3);
        tap(c, "去发货");
        // Two rows have been removed, leaving n-2 items, so index n-3 is now the last row.
        assertEquals(prizes(rv).get(n - 3).getRecordId(), follow(m, SelectAddressActivity.class).getIntent().getIntExtra("recordId", 0));
    }

    @Test
    public void emptyCabinetOffersDraws() {
        MainActivity m = main(POOR_PHONE);
        View c = page(m, "蛋柜", EggCabinetFragment.class);
        RecyclerView rv = list(c);
        // An account with an empty cabinet shows recommended draws. Child 0 is skipped, and more
        // than one child means at least one item follows it.
        await(c, "为你推荐");
        waitFor("draws", () -> rv.getChildCount() > 1);
        View first = rv.getChildAt(1);
        String title = texts(first).get(0);
        first.performClick();
        Activity d = follow(m, NiuDanChouJiangActivity.class);
        // The opened draw screen must show the first text of the tapped row.
        waitFor(title, () -> title.equals(text(d, R.id.tv_dec)));
    }

    @Test
    public void addressChoiceShipsOrExchanges() {
        MainActivity m = main(PHONE);
        draw(box());
        View c = page(m, "蛋柜", EggCabinetFragment.class);
        RecyclerView rv = cabinet(c, 1);
        int k = prizes(rv).size() - 1, shipped = prizes(rv).get(k).getRecordId();
        pick(rv, k);
        tap(c, "去发货");
        Activity s = follow(m, SelectAddressActivity.class);
        View v = s.getWindow().getDecorView();
        // Confirming with no address chosen only raises a toast.
        tap(v, "确定");
        toast("请选择收货地址");
        choose(v, "张三");
        assertEquals("张三", picked(v));
        ((SmartRefreshLayout) s.findViewById(R.id.refreshLayout)).autoRefresh();
        // later(100) advances the looper on each poll and returns true so it can lead the &&
        // chain; after the reload no address is selected.
        waitFor("reloaded", () -> later(100) && picked(v).isEmpty());
        String y = addAndEdit(s);
        choose(v, "张三");
        choose(v, y);
        // Choosing a second address replaces the first, leaving only it picked.
        assertEquals(y, picked(v));
        defaultAndDelete(v, y);
        // Clears older toasts so the same prompt text cannot match one shown earlier.
        ShadowToast.reset();
        tap(v, "确定");
        toast("请选择收货地址");
        choose(v, "张三");
        tap(v, "确定");
        sure();
        toast("发货成功");
        assertTrue(s.isFinishing());
        waitFor("shipped", () -> !has(rv, shipped));

        View mall = page(m, "商城", ShoppingMallFragment.class);
        int sold = sold(mall);
        choose(mall, "保温杯");
        Activity pd = follow(m, ProductDetailActivity.class);
        click(pd, R.id.tv_exchange);
        Activity x = follow(pd, SelectAddressActivity.class);
        choose(x.getWindow().getDecorView(), "张三");
        click(x, R.id.tv_sure);
        sure();
        toast("兑换成功");
        assertTrue(x.isFinishing());
        // The mall's sold count for the exchanged product must rise by exactly one.
        waitFor("mall", () -> sold(mall) == sold + 1);
    }

    @Test
    public void addressManagementWithItsForms() {
        MainActivity m = main(PHONE);
        page(m, "我的", MineFragment.class);
        click(m, R.id.tv_address);
        Activity s = follow(m, AddressManagementActivity.class);
        defaultAndDelete(s.getWindow().getDecorView(), addAndEdit(s));
    }

    @Test
    public void ordersListTheirTabStatus() {
        MainActivity m = main(PHONE);
        page(m, "我的", MineFragment.class);
        click(m, R.id.tv_order_2);
        OrderActivity o = follow(m, OrderActivity.class);
        String[] names = {"全部", "待发货", "已发货", "已完成"};
        int all = 0;
        // Visits the tabs in the order 2, 3, 1, 0. Tab 2 is already open from tv_order_2, so it is
        // not tapped. `all` sums the three status tabs before tab 0 is checked.
        for (int i : new int[]{2, 3, 1, 0}) {
            if (i != 2) tap(o.findViewById(R.id.sliding), names[i]);
            ViewPager vp = o.findViewById(R.id.viewPager);
            assertEquals(i, vp.getCurrentItem());
            RecyclerView rv = list(((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView());
            // Waits for at least one laid-out row when the adapter has items, and passes at once
            // when it is empty.
            waitFor("orders", () -> rv.getAdapter() != null && rv.getChildCount() >= Math.min(1, rv.getAdapter().getItemCount()));
            Set<String> got = new HashSet<>();
            for (int j = 0; j < rv.getChildCount(); j++) got.add(((TextView) rv.getChildAt(j).findViewById(R.id.tv_status)).getText() + "");
            int n = rv.getAdapter().getItemCount();
            // Tab 0 may show any mix of status labels, and its count is capped at a first page of
            // 10. For example, 4+3+5 status orders mean 12 in total, so tab 0 must hold 10. Each
            // other tab shows only its own status; tab 1 may be empty.
            assertTrue(i == 0 ? Arrays.asList(names).containsAll(got) && n == Math.min(10, all)
                    : got.equals(Collections.singleton(names[i])) || i == 1 && n == 0);
            all += n;
        }
    }

    @Test
    public void cabinetTimeLeft() {
        DataBean a = new DataBean(), b = new DataBean();
        a.setExpireTime(System.currentTimeMillis() - 1);
        // 90,090,000 ms is 25 h 1 min 30 s; whole units give 1 day 1 h 1 min, and the seconds plus
        // elapsed milliseconds are dropped.
        b.setExpireTime(System.currentTimeMillis() + 90_090_000L);
        Context app = RuntimeEnvironment.getApplication();
        EggCabineAdapter ad = new EggCabineAdapter(R.layout.item_egg_cabine, Arrays.asList(a, b), app);
        for (int i = 0; i < 2; i++) {
            // Each position gets a fresh holder, so nothing carries over from the earlier bind.
            BaseViewHolder h = ad.createViewHolder(new FrameLayout(app), 0);
            ad.bindViewHolder(h, i);
            assertTrue(texts(h.itemView).contains(i == 0 ? "商品已过期" : "1天1小时1分"));
        }
    }

    /**
     * Text colour of the default marker on the row that is the default; every other row must show
     * another colour.
     */
    static final int ORANGE = 0xFFFF8A00;

    /**
     * Names are made unique with nanoTime modulo 100000, so repeated runs are unlikely to reuse
     * one. Adds an address, waits for the form to close, then edits its name and returns the
     * edited name.
     */
    String addAndEdit(Activity s) {
        View v = s.getWindow().getDecorView();
        String x = "收件" + System.nanoTime() % 100000, y = x + "改";
        tap(v, "新增地址");
        Activity a = follow(s, AddAddressActivity.class);
        type(a, R.id.et_name, x);
        type(a, R.id.et_phone, "13700000000");
        type(a, R.id.et_address, "文三路9号");
        click(a, R.id.tv_save);
        waitFor("added", a::isFinishing);
        tap(row(v, x), "编辑");
        Activity e = follow(s, EditAddressActivity.class);
        waitFor("form", () -> x.equals(text(e, R.id.et_name)));
        type(e, R.id.et_name, y);
        click(e, R.id.tv_save);
        waitFor("edited", e::isFinishing);
        assertTrue(texts(row(v, y)).contains("文三路9号"));
        return y;
    }

    /**
     * Making either address the default takes the orange marker off the other; the new address is
     * deleted only after the default has moved away from it.
     */
    void defaultAndDelete(View v, String y) {
        makeDefault(v, y);
        assertNotEquals(ORANGE, marker(v, "张三"));
        makeDefault(v, "张三");
        assertNotEquals(ORANGE, marker(v, y));
        tap(row(v, y), "删除");
        sure();
        waitFor("deleted", () -> find(v, y) == null);
    }

    void makeDefault(View v, String name) {
        tap(row(v, name), "默认地址");
        sure();
        waitFor(name, () -> marker(v, name) == ORANGE);
    }

    static int marker(View v, String name) {
        return ((TextView) row(v, name).findViewById(R.id.tv_moren)).getCurrentTextColor();
    }

    /**
     * Joins the names of the selected entries; an empty string means nothing is selected.
     */
    static String picked(View v) {
        return ((AddressSelectAdapter) list(v).getAdapter()).getData().stream()
                .filter(a -> a.isSelect()).map(a -> a.getName()).collect(Collectors.joining());
    }

    MainActivity main(String phone) {
        login(phone);
        Activity s = open(SplashActivity.class, new Intent());
        // Advances the looper 2.1 s so the splash screen moves on to the home screen.
        later(2100);
        return follow(s, MainActivity.class);
    }

    NiuDanChouJiangActivity box() {
        // Zero-length media keeps the draw sound from holding back the result.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(0, 0));
        NiuDanChouJiangActivity d = open(NiuDanChouJiangActivity.class, new Intent().putExtra("mainId", 6));
        // The balance text carries a leading symbol, so a length above 1 means a number has
        // arrived.
        waitFor("balance", () -> text(d, R.id.tv_user_price).length() > 1);
        return d;
    }

    static void draw(Activity d) {
        click(d, R.id.iv_go);
        waitFor("prize", () -> d.findViewById(R.id.rl_result).getVisibility() == View.VISIBLE);
        click(d, R.id.iv_again);
    }

    static BigDecimal coins(Activity d) {
        // Drops that leading symbol before parsing; this fails if the text is not yet numeric.
        return new BigDecimal(text(d, R.id.tv_user_price).substring(1));
    }

    static View page(MainActivity m, String tab, Class<?> type) {
        tap(m.findViewById(R.id.bottom_navigation_bar), tab);
        // Fails with NoSuchElementException if no fragment of that type is attached.
        return m.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findAny().get().getView();
    }

    static RecyclerView list(View v) {
        return v.findViewById(R.id.recycler_view);
    }

    static RecyclerView cabinet(View c, int n) {
        RecyclerView rv = list(c);
        waitFor("prizes", () -> rv.getAdapter() instanceof EggCabineAdapter && rv.getChildCount() >= n);
        return rv;
    }

    static List<DataBean> prizes(RecyclerView rv) {
        return ((EggCabineAdapter) rv.getAdapter()).getData();
    }

    static boolean has(RecyclerView rv, int id) {
        // False while the list shows another adapter, such as the empty-cabinet one.
        return rv.getAdapter() instanceof EggCabineAdapter && prizes(rv).stream().anyMatch(b -> b.getRecordId() == id);
    }

    static void pick(RecyclerView rv, int i) {
        // Scrolls first so the row is laid out; findViewHolderForAdapterPosition would otherwise
        // return null.
        rv.scrollToPosition(i);
        idle();
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    static int sold(View mall) {
        // Searches the row's joined texts for the digits that follow the sold label; throws if
        // they are missing.
        return Integer.parseInt(texts(row(mall, "保温杯")).toString().replaceAll(".*已抢(\\d+).*", "$1"));
    }

    static boolean later(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return true;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View find(View v, String text) {
        // Invisible and gone subtrees are skipped entirely, and only an exact text match counts.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static View await(View root, String text) {
        waitFor(text, () -> find(root, text) != null);
        return find(root, text);
    }

    static View row(View root, String text) {
        View v = await(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void choose(View root, String text) {
        tap(row(root, text), text);
    }

    static void tap(View root, String text) {
        View v = await(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static void sure() {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    static void toast(String text) {
        waitFor(text, () -> {
            Toast t = ShadowToast.getLatestToast();
            // Only the latest toast is checked, and a substring of its joined texts is enough.
            return t != null && texts(t.getView()).toString().contains(text);
        });
    }
}
