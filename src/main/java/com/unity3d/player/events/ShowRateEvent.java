package com.unity3d.player.events;

/**
 * Asks the host activity to show the rate dialog.
 */
public class ShowRateEvent {
}
