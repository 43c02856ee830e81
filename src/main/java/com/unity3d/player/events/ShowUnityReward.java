package com.unity3d.player.events;

/**
 * Asks the host activity to show a Unity Ads rewarded video.
 */
public class ShowUnityReward {
}
