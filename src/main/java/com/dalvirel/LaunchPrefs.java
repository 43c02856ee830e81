/*
 * Reads launch-related values from a private preferences file into static fields when an instance
 * is constructed, and exposes a few of them through static methods. An instance must be built
 * before setFirstOpen is called, because that method uses the stored context. Each construction
 * also records in the file that the app has been opened, and resets sessionTime to 0.
 */
package com.dalvirel;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchPrefs {
    private static Context appContext;
    private static Integer appVersionCode = -1;
    private static String appVersionName = null;
    private static String appMessage = "";
    private static  boolean isFirstOpen = true;
    private static int bonusCount;
    private static long bonusTime;
    private static int bonusStep = 0;
    private static boolean moreGamesShouldUpdate = false;
    private static long  moreGamesCacheTime = -1;
    private static String moreGamesUpdateTime = null;
    private static boolean moreGamesChecked = false;

    public static long sessionTime = 0;

    /**
     * A null context throws before anything is read. Otherwise the context is kept in a static
     * field and used by later static calls.
     */
    public LaunchPrefs(Context ctx){
        if (ctx == null)  {
            throw new RuntimeException("SharedPreferences init failed: context can't be null");
        } else {
            appContext = ctx;
        }

        SharedPreferences settings = appContext.getSharedPreferences(".dmgames_prefs", Context.MODE_PRIVATE);
        // The value is cached before the stored flag is cleared, so isFirstOpen() stays true for
        // the rest of the first launch.
        isFirstOpen = settings.getBoolean("isfirstopen", true);
        // Later launches read false; this one keeps reporting the first open.
        if(isFirstOpen()) {
            settings.edit().putBoolean("isfirstopen", false).commit();
        }
        appVersionCode = settings.getInt("appversioncode", -1);
        appVersionName = settings.getString("appversionname", null);
        moreGamesCacheTime = settings.getLong("moregamescachetime", -1);
        moreGamesShouldUpdate = settings.getBoolean("moregamesshouldupdate", false);
        moreGamesUpdateTime = settings.getString("moregamesupdatetime", null);

        // Missing keys give 0. HookActivity reads bonusCount right after construction and sends it
        // to Unity.
        bonusCount = settings.getInt("BonusCount", 0);
        bonusTime = settings.getLong("BonusTime", 0);

        sessionTime = 0;
    }

    public static int getBonusCount() {
        return bonusCount;
    }

    public static boolean isFirstOpen() {
        return isFirstOpen;
    }

    /**
     * Updates both the cached flag and the stored key, committing synchronously. Called before any
     * constructor has run, appContext is still null and the call throws a NullPointerException.
     */
    public static void setFirstOpen(boolean isFirst) {
        SharedPreferences settings = appContext.getSharedPreferences(".dmgames_prefs", Context.MODE_PRIVATE);
        isFirstOpen = isFirst;
        settings.edit().putBoolean("isfirstopen", isFirstOpen).commit();
    }


}
