package com.amazonaws.mobile.client;

import android.content.Context;

/**
 * Stand-in for the AWS sign-in client; no sign-in service is here, so nobody is signed in.
 */
public class AWSMobileClient {
    private static final AWSMobileClient instance = new AWSMobileClient();

    public static AWSMobileClient getInstance() {
        return instance;
    }

    public InitializeBuilder initialize(Context context) {
        return new InitializeBuilder();
    }

    public static class InitializeBuilder {
        /**
         * Empty, unlike the library's execute, which sets up the client.
         */
        public void execute() {
        }
    }
}
