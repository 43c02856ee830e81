/*
 * Builds a RateDialog from the dialog_rate layout. Cancel clicks go to the given click listener,
 * and every change of the rating bar goes to the rating listener, which is handed the bar itself.
 */
package com.unity3d.player.e;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;

import com.unity3d.player.rate.ProperRatingBar;
import com.unity3d.player.rate.RatingListener;

import battle.royale.sniper.R;

/**
 * Builds the rate dialog.
 */
public class RateDialogBuilder {
    /** Cancel goes to clickListener, and each rating to ratingListener. */
    public static RateDialog build(Context context, View.OnClickListener clickListener, final RatingListener ratingListener) {
        RateDialog dialog = new RateDialog(context);
        dialog.setContentView(R.layout.dialog_rate);
        dialog.findViewById(R.id.rate_cancel).setOnClickListener(clickListener);
        final ProperRatingBar bar = dialog.findViewById(R.id.rate_bar);
        bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Every change reaches onRated, whether a user made it or code set it, and the
                // listener reads the rating from the bar, not from the callback's value.
                ratingListener.onRated(bar);
            }
        });
        return dialog;
    }
}
