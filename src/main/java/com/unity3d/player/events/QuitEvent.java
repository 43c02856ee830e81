package com.unity3d.player.events;

/**
 * Asks the host activity to handle an exit, as the back key does.
 */
public class QuitEvent {
}
