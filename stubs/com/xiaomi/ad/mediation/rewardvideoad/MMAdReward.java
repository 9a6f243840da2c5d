// Stand-in for the Xiaomi ad mediation SDK (an ad service no registry serves): a reward.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
