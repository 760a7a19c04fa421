// Stand-in for Xiaomi's MiMo ad SDK (not rebuilt): the reward a watched video grants.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
