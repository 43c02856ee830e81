package com.unity3d.player.db.a;

/**
 * The rate entry: how often the rate prompt was asked for, and whether the game is rated.
 */
public class RateEntry {
    /**
     * GameDatabase stores times as "rate_times" and rated as "rated", defaulting to 0 and false.
     */
    private int times;
    private boolean rated;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public boolean isRated() {
        return rated;
    }

    public void setRated(boolean rated) {
        this.rated = rated;
    }
}
