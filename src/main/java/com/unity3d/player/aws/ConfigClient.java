package com.unity3d.player.aws;

import android.content.Context;

/**
 * The AWS configuration client; it keeps the context and url it is given (the AWS traffic itself
 * is the larger program's).
 */
public class ConfigClient {
    /**
     * One shared instance; each init overwrites the context and url, so the last caller wins.
     */
    private static final ConfigClient instance = new ConfigClient();
    private Context context;
    private String url;

    public static ConfigClient getInstance() {
        return instance;
    }

    public void init(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
