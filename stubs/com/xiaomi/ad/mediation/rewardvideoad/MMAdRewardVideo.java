// Stand-in for the Xiaomi ad mediation SDK (an ad service no registry serves): the reward video
// loader. A load answers at once, with no network: an ad for a non-empty code id, else an error.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
    private final String codeId;

    public MMAdRewardVideo(Context context, String codeId) {
        this.codeId = codeId;
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (codeId == null || codeId.isEmpty()) {
            listener.onRewardVideoAdLoadError(new MMAdError(-1, "empty code id"));
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd(config));
        }
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
