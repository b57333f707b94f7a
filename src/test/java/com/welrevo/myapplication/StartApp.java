/*
 * Runs the app once under Robolectric with native graphics on a 360×760 dp screen. The splash
 * activity is opened, the main looper is advanced 2.1 s, and the MainActivity it started is
 * followed. Each tab is awaited by its texts, then show() lets pending work settle, prints the
 * texts on screen and saves the window as a PNG.
 */
package com.welrevo.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrevo.myapplication.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the app from its launcher against
 * the backend stand-in, prints what the Home and Mall tabs show and writes screenshots to target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartApp extends AppCase {

    @Test
    public void start() throws IOException, InterruptedException {
        SplashActivity splash = open(SplashActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        MainActivity main = follow(splash, MainActivity.class);
        // More than eight visible texts is taken as the sign that the home tab has filled in.
        waitFor("the home tab", () -> texts(main).size() > 8);
        show(main, "home");
        main.goShoppingMallFrag();
        waitFor("the mall tab", () -> texts(main).contains("立即兑换"));
        show(main, "mall");
    }

    private static void show(MainActivity main, String name) throws IOException, InterruptedException {
        // Forty rounds advance the looper clock and real time by 50 ms each, about 2 s in all, so
        // posted UI work and background loading can finish before capture.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        View root = main.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        onScreen(root, shown);
        System.out.println("== " + name + " tab: " + shown);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing yields real pixels only because the class runs in native graphics mode.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the stream throws if target/ does not
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot target/screen-" + name + ".png");
    }

    private static void onScreen(View v, List<String> out) {
        // Views that are hidden, or clipped fully out of the window, are dropped together with
        // their subtrees.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                onScreen(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
