package com.google.android.gms.ads.reward;

/**
 * Stand-in for Google's mobile ads SDK: the reward of a watched video.
 */
public interface RewardItem {
}
