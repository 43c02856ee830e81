package com.unity3d.player.e;

import android.app.Dialog;
import android.content.Context;
import android.widget.RatingBar;

import battle.royale.sniper.R;

/**
 * The rate dialog, built by {@link b}.
 */
public class c extends Dialog {
    public c(Context context) {
        super(context);
    }

    /** Enables or locks the rating bar. */
    public void a(boolean enabled) {
        ((RatingBar) findViewById(R.id.rate_bar)).setIsIndicator(!enabled);
    }
}
