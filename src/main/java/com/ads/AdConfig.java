/*
 * Supplies the ad-network identifiers and the resource ids of the main overlay layout and its
 * loading view, all read by the activity during startup.
 */
package com.ads;

import battle.royale.sniper.R;

public class AdConfig {
    public static String getAppId() {
        return "YOUR_ADMOB_APP_ID";
    }

    public static String getAdUnitId() {
        return "YOUR_ADMOB_REWARDED_AD_UNIT_ID";
    }

    public static String getGameId() {
        return "YOUR_UNITY_GAME_ID";
    }

    public static int getMainLayoutId() {
        return R.layout.activity_main;
    }

    public static int getFakeLoadingId() {
        return R.id.fake_loading;
    }
}
