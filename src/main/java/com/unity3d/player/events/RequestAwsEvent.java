package com.unity3d.player.events;

import android.content.Context;

import com.unity3d.player.UnityApplication;

/**
 * Asks the AWS side of the game to start its requests.
 */
public class RequestAwsEvent {
    public final Context context;
    public final UnityApplication application;

    /**
     * Both references are kept as given; nothing here checks them for null.
     */
    public RequestAwsEvent(Context context, UnityApplication application) {
        this.context = context;
        this.application = application;
    }
}
