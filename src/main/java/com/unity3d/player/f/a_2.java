package com.unity3d.player.f;

/**
 * An in-app item: its product id, and what a purchase grants.
 */
public abstract class a_2 {
    /** The product id. */
    public abstract String a();

    /** Grants the item. */
    public abstract void b();
}
