package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalvirel.UnityMessenger;

/**
 * Store pages, mail and free coins for the host activity.
 */
public class PlatformHelper {
    private static final String PUBLISHER = "YOUR_PUBLISHER_NAME";
    private static Activity activity;

    public static void init(Activity host) {
        init(host, false);
    }

    /** Keeps the activity and, when showMore, opens the store's page of the maker's games. */
    public static void init(Activity host, boolean showMore) {
        // Static, and each init replaces it; giveFreeCoins passes whichever activity came last.
        activity = host;
        if (showMore) {
            // With no installed app to handle market: links, startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + PUBLISHER)));
        }
    }

    /** Tells Unity that an accepted code gave free coins. */
    public static void giveFreeCoins(String source) {
        UnityMessenger.getInstance().sendMessage(activity, "Platform", "OnFreeCoins", source);
    }

    public static void sendEmail(Activity host, String to, String subject, String text) {
        // ACTION_SENDTO with a mailto: uri is answered only by mail apps; a null address becomes
        // "mailto:null".
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        host.startActivity(intent);
    }
}
