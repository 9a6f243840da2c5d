/*
 * Wraps the Xiaomi mediation reward-video SDK behind MiAdaperApi. load builds an MMAdConfig
 * matched to the screen orientation, requests an ad and stores each loaded MMRewardVideoAd in
 * videoMap under the ADParam id. open looks that ad up by the same id, attaches an interaction
 * listener and shows it in the current activity, so it can only show an ad after a load for that
 * id has succeeded. The listener records the reward in the shared isVideoReward flag, and close
 * reads that flag when the ad closes to report success or failure to the ADParam.
 */
package com.brilavan.mi.ADAgents;

import android.app.Activity;
import android.content.res.Configuration;

import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.SDKManager;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.mi.adapter.MiAdaperApi;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.HashMap;

/**
 * 激励视频广告 代理
 */
public class MiVideoAgent implements MiAdaperApi {
    private String TAG = "MiVideoAgent";
    /**
     * Maps ADParam ids to loaded ads. onRewardVideoAdLoaded fills it and open reads it; a later
     * load with the same id replaces the entry, and nothing here removes entries.
     */
    private HashMap<Integer, MMRewardVideoAd> videoMap = new HashMap<>();
    /**
     * Reset to false at each open and set true by either reward callback; close reads it to choose
     * between openSuccess and openFail.
     */
    private boolean isVideoReward;
    /**
     * Reused across loads while the placement code equals codeIdVideo; a different code makes a
     * new loader.
     */
    private MMAdRewardVideo mAdRewardVideo;
    private String codeIdVideo;

    @Override
    public void open(ADParam param, ADContainer container) {
        // A null result means no load has stored an ad for this id yet, which leads to the
        // openFail branch.
        MMRewardVideoAd mAd = videoMap.get(param.getId());
        Activity activity = SDKManager.getInstance().getCurrentActivity();
        if (mAd != null) {
            // Cleared before showing so a reward earned by an earlier ad does not count for this
            // one.
            isVideoReward = false;
            mAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                @Override
                public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                    LogUtil.i("MMAdapter", TAG + " Video onAdShown");
                    param.onADShow();
                }

                @Override
                public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                    LogUtil.i("MMAdapter", TAG + " Video onAdClicked");
                    param.onClicked();
                }

                @Override
                public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                    //对于使用小米的激励视频，激励回调为此方法
                    LogUtil.i("MMAdapter", TAG + " Video onAdReward");
                    // The reward can arrive through this callback or through onAdVideoComplete;
                    // either one marks the view as rewarded.
                    isVideoReward = true;
                }

                @Override
                public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                    //对于使用第三方SSP激励视频的回调
                    LogUtil.i("MMAdapter", TAG + " Video onAdVideoComplete");
                    isVideoReward = true;
                }

                @Override
                public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                    LogUtil.i("MMAdapter", TAG + " Video onAdVideoSkipped");
                }

                @Override
                public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                    LogUtil.i("MMAdapter", TAG + " Video onAdClosed");
                    // The reward result is reported on close, where isVideoReward becomes
                    // openSuccess or openFail.
                    close(param);
                }

                @Override
                public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                    LogUtil.e("MMAdapter", TAG + " Video interaction error,errorCode=" + mmAdError.errorCode + ",externalErrorCode=" + mmAdError.externalErrorCode + ",errorMsg=" + mmAdError.errorMessage);
                    // An interaction error reports the failed open directly, without going through
                    // close.
                    param.openFail("", "error:" + mmAdError.errorMessage);
                }
            });
            mAd.showAd(activity);

        } else {
            param.openFail("", "openVideo fail");
        }
    }

    @Override
    public void close(ADParam param) {
        if (param != null) {
            // Example: if the user skips and closes before any reward callback, the flag stays
            // false and the param gets openFail("", "onAdClosed fail").
            if (isVideoReward) {
                param.openSuccess();
            } else {
                param.openFail("", "onAdClosed fail");
            }
            LogUtil.i("MMAdapter", TAG + " Video onAdClosed,isVideoReward:" + isVideoReward);
            // The status is set to closed after either outcome.
            param.setStatusClosed();
        }
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public boolean init(String... strings) {
        // No SDK setup happens here; load creates the loader when it is first needed.
        return true;
    }

    @Override
    public void load(final ADParam adParam) {
        Activity activity = SDKManager.getInstance().getCurrentActivity();
        // getCode() must be non-null here, because equals is called on it.
        if (mAdRewardVideo == null || !adParam.getCode().equals(codeIdVideo)) {
            // Built with the application context, not the activity.
            mAdRewardVideo = new MMAdRewardVideo(activity.getApplication(), adParam.getCode());
            codeIdVideo = adParam.getCode();
        }
        LogUtil.i("MMAdapter", TAG + " loadVideo");
        MMAdConfig mmAdConfig = new MMAdConfig();
        //对于使用第三方SSP激励视频，设置期望的图片宽高（px单位）
        mmAdConfig.imageWidth = 1080;
        // These portrait defaults are overwritten by the orientation branch below.
        mmAdConfig.imageHeight = 1920;
        // 对于使用小米激励视频，设置激励的数量与激励的名称
        mmAdConfig.rewardCount = 5;
        mmAdConfig.rewardName = "金币";
        mmAdConfig.userId = "test1234";
        Configuration mConfiguration = activity.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        //设置适合当前角度的投放样式
        boolean isLandscape = ori == Configuration.ORIENTATION_LANDSCAPE;
        // Example: in landscape the config is horizontal, with image and view 1920 wide by 1080
        // high. Any other orientation, including undefined, gets vertical 1080 by 1920.
        if (isLandscape) {
            mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
            mmAdConfig.imageHeight = 1080;
            mmAdConfig.imageWidth = 1920;
            mmAdConfig.viewWidth = 1920;
            mmAdConfig.viewHeight = 1080;
        } else {
            mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
            mmAdConfig.imageHeight = 1920;
            mmAdConfig.imageWidth = 1080;
            mmAdConfig.viewWidth = 1080;
            mmAdConfig.viewHeight = 1920;
        }
        //设置激励视频Context（一般情况下设置为播放视频的Activity）
        mmAdConfig.setRewardVideoActivity(activity);
        // The callbacks arrive asynchronously, so open can only find the ad after
        // onRewardVideoAdLoaded has stored it.
        mAdRewardVideo.load(mmAdConfig,new MMAdRewardVideo.RewardVideoAdListener() {

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                LogUtil.i("MMAdapter", TAG + " Video load success");
                adParam.onDataLoaded();
                adParam.setStatusLoadSuccess();
                // Keyed by adParam.getId(), so open must be called with a param carrying the same
                // id to show this ad.
                videoMap.put(adParam.getId(), mmRewardVideoAd);


            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                LogUtil.e("MMAdapter", TAG + " Video load error,errorCode=" + mmAdError.errorCode + ",externalErrorCode=" + mmAdError.externalErrorCode + ",errorMsg=" + mmAdError.errorMessage);
                adParam.setStatusLoadFail("", "error:" + mmAdError.errorMessage);
            }
        });
    }
}
