package com.dalvirel;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

/**
 * Sends messages to the Unity scripts: a game object, one of its methods, and the message as text.
 */
public class UnityMessenger {
    private static final UnityMessenger instance = new UnityMessenger();

    public static UnityMessenger getInstance() {
        return instance;
    }

    /**
     * String.valueOf sends a null message as the text "null", and any other object as its
     * toString.
     */
    public void sendMessage(Context context, String gameObject, String method, Object message) {
        UnityPlayer.UnitySendMessage(gameObject, method, String.valueOf(message));
    }
}
