package com.unity3d.player.rate;

/**
 * Listens to the rate dialog's rating bar.
 */
public interface RatingListener {
    /** A rating was given. */
    void onRated(ProperRatingBar ratingBar);

    /**
     * Implementers must supply this too; RateDialogBuilder never calls it.
     */
    void b_();
}
