/*
 * A purchasable item that, when granted, tells the Unity object IAP through OnIabSuccess which
 * item was bought, as group:index.
 */
package com.unity3d.player.f;

import android.content.Context;

import com.dalvirel.UnityMessenger;

/**
 * An in-app item that Unity grants: it is told the item's group and index.
 */
public class UnityProductItem extends ProductItem {
    /**
     * Handed to the messenger on each grant.
     */
    private final Context context;
    private final String productId;
    private final int index;
    private final int group;

    public UnityProductItem(Context context, String productId, int index, int group) {
        this.context = context;
        this.productId = productId;
        this.index = index;
        this.group = group;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public void grant() {
        // Group comes first, so group 1 and index 7 send 1:7.
        UnityMessenger.getInstance().sendMessage(context, "IAP", "OnIabSuccess", group + ":" + index);
    }
}
