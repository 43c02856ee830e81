package com.unity3d.player.db.a;

/**
 * A promotion of another game: its package, its title, and whether it is not shown yet.
 */
public class Promotion {
    public final String packageName;
    public final String title;
    /**
     * True until a getPromotion call with markShown has stored the flag; later reads give false.
     */
    private final boolean notShown;

    public Promotion(String packageName, String title, boolean notShown) {
        this.packageName = packageName;
        this.title = title;
        this.notShown = notShown;
    }

    public boolean isNotShown() {
        return notShown;
    }
}
