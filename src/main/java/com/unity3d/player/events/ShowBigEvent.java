package com.unity3d.player.events;

/**
 * Asks for the big ad, when no startup promotion is shown.
 */
public class ShowBigEvent {
}
