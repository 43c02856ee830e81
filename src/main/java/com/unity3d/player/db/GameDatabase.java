/*
 * Keeps the rate entry and one promotion in the private SharedPreferences file db. The rate entry
 * maps to the keys rate_times and rated, while the promotion is built from the promo_ keys and can
 * be flagged shown as it is read.
 */
package com.unity3d.player.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.player.db.a.Promotion;
import com.unity3d.player.db.a.RateEntry;

/**
 * The game's stored data: the rate entry, and the promotion that the AWS side stores.
 */
public class GameDatabase {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("db", Context.MODE_PRIVATE);
    }

    /**
     * Missing keys give 0 times and not rated, which is what a first launch sees.
     */
    public static RateEntry getRateEntry(Context context) {
        SharedPreferences prefs = prefs(context);
        RateEntry entry = new RateEntry();
        entry.setTimes(prefs.getInt("rate_times", 0));
        entry.setRated(prefs.getBoolean("rated", false));
        return entry;
    }

    public static void saveRateEntry(Context context, RateEntry entry) {
        // commit writes before returning, so a read right after sees the new values.
        prefs(context).edit().putInt("rate_times", entry.getTimes()).putBoolean("rated", entry.isRated()).commit();
    }

    /** The stored promotion, or null when none is stored; markShown marks it shown. */
    public static Promotion getPromotion(Context context, boolean markShown) {
        SharedPreferences prefs = prefs(context);
        String packageName = prefs.getString("promo_package", null);
        if (packageName == null) {
            return null;
        }
        // notShown is read before the flag is written, so the call that marks it still gets true,
        // and later calls get false.
        Promotion data = new Promotion(packageName,
                prefs.getString("promo_title", ""), !prefs.getBoolean("promo_shown", false));
        if (markShown) {
            prefs.edit().putBoolean("promo_shown", true).commit();
        }
        return data;
    }
}
