package com.unity3d.player.aws;

import android.content.Context;

/**
 * An AWS client of the game; it keeps the context it is given (the AWS traffic itself is the
 * larger program's).
 */
public class c {
    private static final c instance = new c();
    private Context context;

    public static c getInstance() {
        return instance;
    }

    /**
     * Each call replaces the context kept by the one shared instance.
     */
    public void init(Context context) {
        this.context = context;
    }
}
