package com.unity3d.player.aws;

import android.content.Context;

/**
 * The AWS configuration client; it keeps the context and url it is given (the AWS traffic itself
 * is the larger program's).
 */
public class f {
    private static final f instance = new f();
    private Context context;
    private String url;

    public static f a() {
        return instance;
    }

    public void a(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
