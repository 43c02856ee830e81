package com.unity3d.player.f;

/**
 * An in-app item: its product id, and what a purchase grants.
 */
public abstract class ProductItem {
    /** The product id. */
    public abstract String getProductId();

    /** Grants the item. */
    public abstract void grant();
}
