/*
 * Robolectric tests drive the customer-service chat screen and its rating control: they open
 * activities through the AppCase helpers, switch the emulated network between connected and
 * disconnected, tap the rating label, and read back dialogs, toasts and the label's star drawable.
 * EvaluationApi is reached through getInstance(), so a listener set in one test would outlive it;
 * dropListener clears it after every test. entry() assigns the `text` field that later assertions
 * read, so it must run before any check on that field.
 */
package com.welrevo.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qiyukf.unicorn.api.evaluation.EvaluationApi;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.l.d;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;
import com.qiyukf.unicorn.ui.evaluate.a.a;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class ServiceTest extends AppCase {
    /**
     * Label bound to the rating entry built most recently by entry(); each call replaces it.
     */
    private TextView text;

    /**
     * Runs after each test so that a rating listener installed by one test cannot capture events
     * in the next.
     */
    @After
    public void dropListener() {
        EvaluationApi.getInstance().setOnEvaluationEventListener(null);
    }

    @Test
    public void mineEntryAndNotificationOpenServiceWhereUserRates() {
        MainActivity main = open(MainActivity.class, new Intent());
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar)).getChildAt(0)).getChildAt(3).performClick();
        click(main, R.id.tv_service);
        ServiceMessageActivity s = follow(main, ServiceMessageActivity.class);
        // The chat screen's visible texts must be exactly these three, in this order.
        assertEquals(Arrays.asList("示例商城客服", "我的", "评价"), texts(s));
        TextView rate = s.findViewById(R.id.ysf_evaluation);
        // Before any rating the label uses the enabled star; star() reports which resource the
        // left drawable was created from.
        assertEquals(R.drawable.ysf_evaluation_star_enabled_dark1, star(rate));
        // tap() clicks, drains the main looper and returns the newest dialog, here the rating
        // dialog.
        Dialog dialog = tap(rate::performClick);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("非常满意"));
        submit(dialog);
        assertFalse(dialog.isShowing());
        assertEquals("已评价", rate.getText().toString());

        // A relaunch that carries the notification extra, even with empty content, must forward
        // straight to the chat screen.
        MainActivity pushed = open(MainActivity.class, new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", ""));
        assertEquals("示例商城客服", texts(follow(pushed, ServiceMessageActivity.class)).get(0));
        // Drains every other queued start request; none of them may name an explicit component.
        for (Intent i; (i = shadowOf(pushed).getNextStartedActivity()) != null; ) {
            assertNull(i.getComponent());
        }
    }

    @Test
    public void unconnectedSessionRefusesTapsAndTapsWithinASecondAreDropped() throws Exception {
        // Disconnected: the new entry is drawn at half alpha with the completed star, and a tap
        // opens no dialog but shows a refusal toast.
        net(false);
        a entry = entry("A");
        assertEquals(0.5f, text.getAlpha(), 0);
        assertEquals(R.drawable.ysf_evaluation_star_complete_dark, star(text));
        assertNull(tap(entry::a));
        assertEquals("当前状态不能评价", ShadowToast.getTextOfLatestToast());

        net(true);
        // Reconnects, repeats d.a().open for the same exchange and calls entry.b(); the label then
        // returns to full alpha and the enabled star.
        d.a().open("A");
        entry.b();
        assertEquals(1f, text.getAlpha(), 0);
        assertEquals(R.drawable.ysf_evaluation_star_enabled_dark1, star(text));
        // This tap comes within a second of the refused one and is dropped. later() waits a real
        // second with Thread.sleep, not by advancing the looper clock, and the next tap opens a
        // dialog.
        assertNull(tap(entry::a));
        later();
        assertTrue(tap(entry::a).isShowing());
    }

    @Test
    public void submitRefusedOfflineThenAcceptedAndRatingListenerGetsTheEntry() throws Exception {
        a entry = entry("B");
        EvaluationOpenEntry[] got = new EvaluationOpenEntry[1];
        EvaluationApi.getInstance().setOnEvaluationEventListener((e, c) -> got[0] = e);
        // With a listener installed, the tap opens no dialog; the listener gets an entry holding
        // the exchange, the session id from d.a().b, type 5 and the prompt title.
        assertNull(tap(entry::a));
        assertEquals("B", got[0].getExchange());
        assertEquals(d.a().b("B").id, got[0].getSessionId());
        assertEquals(Arrays.asList(5, "请对本次服务进行评价"), Arrays.asList(got[0].getType(), got[0].getTitle()));
        // Cleared so that the taps below open the dialog again.
        EvaluationApi.getInstance().setOnEvaluationEventListener(null);

        net(false);
        later();
        Dialog dialog = tap(entry::a);
        View submit = dialog.findViewById(R.id.ysf_evaluation_submit);
        // Offline submit: the button is disabled while the request runs. Once the looper drains,
        // the failure re-enables it, keeps the dialog open, hides the progress view and shows the
        // network-failure toast.
        submit.performClick();
        assertFalse(submit.isEnabled());
        idle();
        assertTrue(dialog.isShowing() && submit.isEnabled());
        assertEquals(View.GONE, dialog.findViewById(R.id.ysf_evaluation_progress).getVisibility());
        assertEquals("网络连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());

        net(true);
        ((ViewGroup) dialog.findViewById(R.id.ysf_evaluation_stars)).getChildAt(2).performClick();
        ((EditText) dialog.findViewById(R.id.ysf_evaluation_remark)).setText("快");
        submit(dialog);
        assertFalse(dialog.isShowing());
        // entry.b() refreshes the label, which then shows the rated text and the selected-star
        // drawable.
        entry.b();
        assertEquals("已评价", text.getText().toString());
        assertEquals(R.drawable.ysf_ic_evaluator_star_select, star(text));
        later();
        dialog = tap(entry::a);
        // Reopening after the one-second gap shows the saved rating text and the remark.
        assertTrue(dialog.isShowing() && texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("一般", "快")));

        EvaluationApi.getInstance().setOnEvaluationEventListener((e, c) -> got[0] = e);
        later();
        tap(entry::a);
        // With the listener back, the tap reports the exchange together with the last score and
        // remark that were submitted.
        assertEquals(Arrays.asList("B", 3, "快"), Arrays.asList(got[0].getExchange(), got[0].getLastSource(), got[0].getLastRemark()));
    }

    /**
     * Opens the chat screen with an empty title, calls d.a().open for the exchange and builds an
     * entry on the screen's first fragment. `text` must be assigned before entry.a(text) binds it;
     * entry.a(true) is called last.
     */
    private a entry(String exchange) {
        ServiceMessageActivity screen = open(ServiceMessageActivity.class, new Intent().putExtra("title", ""));
        d.a().open(exchange);
        text = new TextView(screen);
        a entry = new a(screen.getSupportFragmentManager().getFragments().get(0), exchange);
        entry.a(text);
        entry.a(true);
        return entry;
    }

    /**
     * If r shows no dialog, the result is whichever dialog was shown last in this test, or null
     * when none was shown.
     */
    private static Dialog tap(Runnable r) {
        r.run();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void submit(Dialog dialog) {
        dialog.findViewById(R.id.ysf_evaluation_submit).performClick();
        idle();
    }

    /**
     * Index 0 of getCompoundDrawables is the left drawable; a null there would fail inside
     * shadowOf.
     */
    private static int star(TextView v) {
        return shadowOf(v.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    /**
     * Real wall-clock pause of one second; the Robolectric looper clock does not move.
     */
    private static void later() throws InterruptedException {
        Thread.sleep(1000);
    }

    /**
     * Changes the status on the shadow of the current active NetworkInfo, so code asking
     * ConnectivityManager sees the new state; the active info must exist.
     */
    private static void net(boolean on) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo())
                .setConnectionStatus(on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }
}
