package com.unity3d.player.events;

/**
 * Asks the host activity to buy an in-app product.
 */
public class BuyProductEvent {
    public String product;

    /**
     * A product id such as "golds_2"; posting alone grants nothing until billing reports it
     * bought.
     */
    public BuyProductEvent(String product) {
        this.product = product;
    }
}
