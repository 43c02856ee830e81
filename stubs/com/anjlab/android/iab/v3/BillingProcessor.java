package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the in-app billing library. No store is here: the service is never available and
 * every purchase answers unpaid through onBillingError; nothing can set it to paid.
 */
public class BillingProcessor {
    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onBillingError(int errorCode, Throwable error);

        void b();
    }

    /** The store's answer when the billing service cannot be reached. */
    private static final int BILLING_UNAVAILABLE = 3;
    private final IBillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    public static boolean isIabServiceAvailable(Context context) {
        return false;
    }

    /** Purchase. */
    public boolean a(Activity activity, String productId) {
        // Reports error 3 at once, where the library opens the store's purchase flow.
        handler.onBillingError(BILLING_UNAVAILABLE, null);
        return false;
    }

    /** Consume. */
    public boolean c(String productId) {
        return false;
    }

    /** Release. */
    public void c() {
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
