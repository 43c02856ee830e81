package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google's mobile ads SDK; no ad service is here. Each request is logged under the
 * tag "AdMob" and loads an ad at once, which, as the SDK's, expires an hour after it loaded.
 */
public class RewardedVideoAd {
    private static final long EXPIRY_MILLIS = 60 * 60 * 1000;
    private RewardedVideoAdListener listener;
    private boolean loaded;
    private long loadedAt;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        Log.i("AdMob", "loadAd(" + adUnitId + ")");
        loaded = true;
        loadedAt = SystemClock.elapsedRealtime();
        // Loads and calls back at once, where the SDK loads asynchronously and may fail.
        listener.onRewardedVideoAdLoaded();
    }

    public boolean isLoaded() {
        return loaded && SystemClock.elapsedRealtime() - loadedAt < EXPIRY_MILLIS;
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }
}
