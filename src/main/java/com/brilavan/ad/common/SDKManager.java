/*
 * One instance, created at class load, holds the current Activity; it stays null until
 * setCurrentActivity is called, and each call replaces it.
 */
package com.brilavan.ad.common;

import android.app.Activity;

/**
 * 广告SDK管理：持有游戏当前的Activity
 */
public class SDKManager {
    private static final SDKManager instance = new SDKManager();
    private Activity currentActivity;

    public static SDKManager getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
