package com.unity3d.ads;

import android.app.Activity;

/**
 * Stand-in for the Unity Ads SDK; no ad service is here. Initializing makes the placement
 * "rewardedVideo" ready; showing uses that ad up and finishes it as watched.
 */
public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INTERNAL_ERROR }

    private static final String PLACEMENT = "rewardedVideo";
    private static IUnityAdsListener listener;
    private static boolean ready;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        initialize(activity, gameId, adsListener, false);
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener, boolean testMode) {
        listener = adsListener;
        ready = true;
        listener.onUnityAdsReady(PLACEMENT);
    }

    public static boolean isReady(String placementId) {
        return ready && PLACEMENT.equals(placementId);
    }

    /**
     * Finishes as watched even when not ready, unlike Unity Ads.
     */
    public static void show(Activity activity) {
        ready = false;
        listener.onUnityAdsStart(PLACEMENT);
        listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
    }
}
