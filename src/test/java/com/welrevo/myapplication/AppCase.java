package com.welrevo.myapplication;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.welrevo.myapplication.activity.LoginOfPhoneAct2Activity;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the tests that run the app against the backend stand-in (stubs/server, started by the
 * build): screens are opened the way the app opens them and closed after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    /** Users seeded in stubs/server/data.json: one with coins, one with none. */
    protected static final String PHONE = "13800138000";
    protected static final String POOR_PHONE = "13900139000";

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the screen itself
            }
        }
        if (OkGo.getInstance().getCommonHeaders() != null) {
            OkGo.getInstance().getCommonHeaders().remove("Authorization");
        }
        SPUtils.getInstance().remove("token");
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    /** The controller of a screen that open or follow started, to move it through its lifecycle. */
    protected ActivityController<?> controller(Activity a) {
        return opened.stream().filter(c -> c.get() == a).findFirst().get();
    }

    /** Runs r with every request failing as it does when the network is gone. */
    protected static void offline(Runnable r) {
        OkHttpClient online = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(online.newBuilder().addInterceptor(chain -> {
            throw new IOException("offline");
        }).build());
        try {
            r.run();
        } finally {
            OkGo.getInstance().setOkHttpClient(online);
        }
    }

    /** Waits until {@code expected} is the screen started last, then opens it as Android would. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        waitFor(expected.getSimpleName() + " started", () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(expected.getName());
        });
        return open(expected, shadowOf(from).getNextStartedActivity());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, where the replies of the backend arrive, until cond holds. */
    protected static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The visible texts below root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static int smsCount(String phone) {
        return smsCodes(phone).size();
    }

    private static List<String> smsCodes(String phone) {
        List<String> codes = new ArrayList<>();
        try {
            String log = new String(Files.readAllBytes(Paths.get("target/stub-server/server.log")), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("SMS to " + phone + ": \\D*(\\d{6})").matcher(log);
            while (m.find()) {
                codes.add(m.group(1));
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return codes;
    }

    /** Asks for a code on the second login screen and waits for the stand-in's "SMS". */
    protected static String requestCode(Activity loginScreen2, String phone) {
        int before = smsCount(phone);
        click(loginScreen2, R.id.tv_get_code);
        waitFor("an SMS to " + phone, () -> smsCount(phone) > before);
        List<String> codes = smsCodes(phone);
        return codes.get(codes.size() - 1);
    }

    /** Logs in on the code screen as a user does; returns once the login screens have closed. */
    protected void login(String phone) {
        LoginOfPhoneAct2Activity screen = open(LoginOfPhoneAct2Activity.class,
                new Intent().putExtra("phone", phone));
        type(screen, R.id.et_code, requestCode(screen, phone));
        click(screen, R.id.tv_login);
        waitFor("login", screen::isFinishing);
    }
}
