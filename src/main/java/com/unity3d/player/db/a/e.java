package com.unity3d.player.db.a;

/**
 * The rate entry: how often the rate prompt was asked for, and whether the game is rated.
 */
public class e {
    private int times;
    private boolean rated;

    public int b() {
        return times;
    }

    public void a(int times) {
        this.times = times;
    }

    public boolean d() {
        return rated;
    }

    public void a(boolean rated) {
        this.rated = rated;
    }
}
