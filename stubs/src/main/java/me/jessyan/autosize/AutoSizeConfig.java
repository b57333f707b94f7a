/*
 * init stores the system metrics once, then, on each activity's create and start, overwrites
 * density, densityDpi and scaledDensity in both the activity's and the application's resources.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Stand-in for AndroidAutoSize's set-up (me.jessyan.autosize.AutoSizeConfig), which no registry
 * serves. Once init has run, each activity implementing CustomAdapt gets the density that makes
 * the screen getSizeInDp() dp wide or high; every other activity gets the system density back.
 */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Application application;
    private float initDensity;
    private int initDensityDpi;
    private float initScaledDensity;
    private int screenWidth;
    private int screenHeight;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig init(Application application) {
        this.application = application;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initDensityDpi = metrics.densityDpi;
        initScaledDensity = metrics.scaledDensity;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    private void adapt(Activity activity) {
        if (activity instanceof CustomAdapt) {
            CustomAdapt customAdapt = (CustomAdapt) activity;
            int screenSize = customAdapt.isBaseOnWidth() ? screenWidth : screenHeight;
            float density = screenSize / customAdapt.getSizeInDp();
            setDensity(activity, density, (int) (density * DisplayMetrics.DENSITY_DEFAULT),
                    density * initScaledDensity / initDensity);
        } else {
            // Unlike AndroidAutoSize, which adapts such activities to the manifest's global design
            // size unless they opt out, this stub restores the system values.
            setDensity(activity, initDensity, initDensityDpi, initScaledDensity);
        }
    }

    private void setDensity(Activity activity, float density, int densityDpi, float scaledDensity) {
        DisplayMetrics[] all = {activity.getResources().getDisplayMetrics(),
                application.getResources().getDisplayMetrics()};
        for (DisplayMetrics metrics : all) {
            metrics.density = density;
            metrics.densityDpi = densityDpi;
            metrics.scaledDensity = scaledDensity;
        }
    }
}
