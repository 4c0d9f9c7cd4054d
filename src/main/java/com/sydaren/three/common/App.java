package com.sydaren.three.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.sydaren.three.BuildConfig;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    /**
     * The distribution channel reported to the event SDK and shown on the privacy page.
     */
    public static String viterbi_app_channel = BuildConfig.FLAVOR;
    /**
     * Which privacy policy the privacy page shows.
     */
    public static String APP_PRIVACY = "privacy_default";

    private static App instance;
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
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
                activities.remove(activity);
            }
        });
    }

    /**
     * Starts the third-party libraries; called only once the user has agreed to the privacy
     * policy.
     */
    public void initThirdSdk() {
        Utils.init(this);
    }

    /**
     * Closes every open screen of the app.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
