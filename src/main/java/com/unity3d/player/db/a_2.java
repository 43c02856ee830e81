package com.unity3d.player.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.player.db.a.e;

/**
 * The game's stored data: the rate entry, and the promotion that the AWS side stores.
 */
public class a_2 {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("db", Context.MODE_PRIVATE);
    }

    public static e e(Context context) {
        SharedPreferences prefs = prefs(context);
        e entry = new e();
        entry.a(prefs.getInt("rate_times", 0));
        entry.a(prefs.getBoolean("rated", false));
        return entry;
    }

    public static void a(Context context, e entry) {
        prefs(context).edit().putInt("rate_times", entry.b()).putBoolean("rated", entry.d()).commit();
    }

    /** The stored promotion, or null when none is stored; markShown marks it shown. */
    public static com.unity3d.player.db.a.a_2 a(Context context, boolean markShown) {
        SharedPreferences prefs = prefs(context);
        String packageName = prefs.getString("promo_package", null);
        if (packageName == null) {
            return null;
        }
        com.unity3d.player.db.a.a_2 data = new com.unity3d.player.db.a.a_2(packageName,
                prefs.getString("promo_title", ""), !prefs.getBoolean("promo_shown", false));
        if (markShown) {
            prefs.edit().putBoolean("promo_shown", true).commit();
        }
        return data;
    }
}
