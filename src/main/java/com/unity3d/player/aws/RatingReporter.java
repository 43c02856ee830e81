/*
 * Turns a good rating into an AnalyticsEvent whose name and value are both rate, posted on the
 * default EventBus to its subscribers.
 */
package com.unity3d.player.aws;

import android.content.Context;

import com.unity3d.player.events.AnalyticsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Reports a good rating to analytics.
 */
public class RatingReporter {
    public static void reportGoodRating(Context context) {
        EventBus.getDefault().post(new AnalyticsEvent("rate", "rate"));
    }
}
