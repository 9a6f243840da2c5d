// Stand-in for the Xiaomi ad mediation SDK (an ad service no registry serves): a loaded reward
// video. showAd logs what the ad was loaded with and plays it to the end.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
    private final MMAdConfig config;
    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd(MMAdConfig config) {
        this.config = config;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (activity == null) {
            listener.onAdError(this, new MMAdError(-2, "no activity"));
            return;
        }
        Log.i("MMRewardVideoAd", "showAd " + config.viewWidth + "x" + config.viewHeight + " "
                + config.videoOrientation + " reward " + config.rewardCount + " " + config.rewardName);
        listener.onAdShown(this);
        listener.onAdReward(this, new MMAdReward());
        listener.onAdClosed(this);
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);
    }
}
