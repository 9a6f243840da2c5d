// Stand-in for the Xiaomi ad mediation SDK (an ad service no registry serves): the load settings.
package com.xiaomi.ad.mediation;

import android.app.Activity;

public class MMAdConfig {
    public enum Orientation { ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL }

    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public String rewardName;
    public String userId;
    public Orientation videoOrientation;
    public Activity rewardVideoActivity;

    public void setRewardVideoActivity(Activity activity) {
        rewardVideoActivity = activity;
    }
}
