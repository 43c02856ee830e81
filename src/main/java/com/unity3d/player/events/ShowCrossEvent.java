package com.unity3d.player.events;

/**
 * Asks the host activity to show the cross-promotion.
 */
public class ShowCrossEvent {
}
