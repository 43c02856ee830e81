package com.unity3d.player.events;

/**
 * Asks the host activity to show the gift-code dialog.
 */
public class ShowEmailRequestDlgEvent {
}
