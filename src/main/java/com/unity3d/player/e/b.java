package com.unity3d.player.e;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;

import com.unity3d.player.rate.ProperRatingBar;
import com.unity3d.player.rate.a_2;

import battle.royale.sniper.R;

/**
 * Builds the rate dialog.
 */
public class b {
    /** Cancel goes to clickListener, and each rating to ratingListener. */
    public static c a(Context context, View.OnClickListener clickListener, final a_2 ratingListener) {
        c dialog = new c(context);
        dialog.setContentView(R.layout.dialog_rate);
        dialog.findViewById(R.id.rate_cancel).setOnClickListener(clickListener);
        final ProperRatingBar bar = (ProperRatingBar) dialog.findViewById(R.id.rate_bar);
        bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingListener.a(bar);
            }
        });
        return dialog;
    }
}
