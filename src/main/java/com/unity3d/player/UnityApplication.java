package com.unity3d.player;

import android.app.Application;

import com.ads.AdConfig;

/**
 * The game's application: service keys, switches, and the gift-code check.
 */
public class UnityApplication extends Application {
    public boolean e_3;
    public boolean f;
    public boolean h;
    public boolean i_3;

    /** The billing licence key. */
    public String k() {
        return "YOUR_BILLING_LICENSE_KEY";
    }

    /** The url of the AWS configuration. */
    public String getAwsConfigUrl() {
        return "YOUR_AWS_CONFIG_URL";
    }

    /** The Unity Ads game id. */
    public String getUnityGameId() {
        return AdConfig.getGameId();
    }

    /** Unity Ads test mode. */
    public boolean isUnityAdsTestMode() {
        // Always false, so Unity Ads runs in live mode.
        return false;
    }

    /** Whether the back key may close the game. */
    public boolean isExitAllowed() {
        return true;
    }

    /** Accepts a gift code only if the code server has issued it. */
    public boolean a(String code) {
        // A code counts only if stored as true under that key in "codes"; an unknown code gives
        // false.
        return getSharedPreferences("codes", MODE_PRIVATE).getBoolean(code, false);
    }
}
