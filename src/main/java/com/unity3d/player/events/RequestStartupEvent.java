package com.unity3d.player.events;

/**
 * Asks the host activity for the startup promotion and, when isShowMore, the page of more games.
 */
public class RequestStartupEvent {
    public boolean isShowMore;

    /**
     * True also opens the publisher's store search, as PlatformHelper.init(host, true) does.
     */
    public RequestStartupEvent(boolean isShowMore) {
        this.isShowMore = isShowMore;
    }
}
