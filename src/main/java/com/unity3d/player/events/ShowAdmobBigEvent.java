package com.unity3d.player.events;

/**
 * Asks for the AdMob big ad; the flag says whether to show it now.
 */
public class ShowAdmobBigEvent {
    public final boolean show;

    /**
     * With false the ad is requested but not shown at once.
     */
    public ShowAdmobBigEvent(boolean show) {
        this.show = show;
    }
}
