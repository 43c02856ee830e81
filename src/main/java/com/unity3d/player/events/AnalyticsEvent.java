package com.unity3d.player.events;

/**
 * An analytics event: a name and a value.
 */
public class AnalyticsEvent {
    public final String name;
    public final String value;

    /**
     * The test's subscriber records it as name:value, e.g. "rate:cancel".
     */
    public AnalyticsEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
