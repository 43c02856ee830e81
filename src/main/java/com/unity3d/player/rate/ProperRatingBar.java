package com.unity3d.player.rate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * The rating bar of the rate dialog.
 */
public class ProperRatingBar extends RatingBar {
    /**
     * Only the two-argument constructor exists, which is the one layout inflation calls.
     */
    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
