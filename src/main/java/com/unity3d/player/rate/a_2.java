package com.unity3d.player.rate;

/**
 * Listens to the rate dialog's rating bar.
 */
public interface a_2 {
    /** A rating was given. */
    void a(ProperRatingBar ratingBar);

    void b_();
}
