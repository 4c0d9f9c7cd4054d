/*
 * Plain stand-in for the ad and analytics SDK (com.viterbi.basecore, not served; not rebuilt).
 * It shows no ads and reports nothing; every callback it is handed is called on the main thread,
 * since the app navigates only inside them.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    private static void onMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public void init(Activity activity, String channel, final VTBCoreInitCallback callback) {
        onMainThread(callback::initFinish);
    }

    /** No web page of the SDK is ever open, so touches are never swallowed. */
    public boolean statWebStatus() {
        return false;
    }

    public void statEventSplash(Activity activity, ViewGroup container, final EventCallback callback) {
        onMainThread(callback::eventFinish);
    }

    public void statEventCommon(Activity activity, final EventCallback callback) {
        onMainThread(callback::eventFinish);
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventTab(Activity activity, String tab) {
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
    }

    public void statEventActivity(Activity activity) {
    }
}
