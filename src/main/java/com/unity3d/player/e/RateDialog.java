package com.unity3d.player.e;

import android.app.Dialog;
import android.content.Context;
import android.widget.RatingBar;

import battle.royale.sniper.R;

/**
 * The rate dialog, built by {@link RateDialogBuilder}.
 */
public class RateDialog extends Dialog {
    /**
     * Has no content of its own; RateDialogBuilder sets dialog_rate, where setRatingEnabled finds
     * rate_bar.
     */
    public RateDialog(Context context) {
        super(context);
    }

    /** Enables or locks the rating bar. */
    public void setRatingEnabled(boolean enabled) {
        ((RatingBar) findViewById(R.id.rate_bar)).setIsIndicator(!enabled);
    }
}
