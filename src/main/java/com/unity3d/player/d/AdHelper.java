package com.unity3d.player.d;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.unity3d.player.db.GameDatabase;
import com.unity3d.player.db.a.Promotion;

/**
 * The ad helper: shows promotions of other games in dialogs whose button opens their store page.
 */
public class AdHelper {
    /**
     * init must run before any show call, since the builder and GameDatabase read this activity.
     */
    private Activity activity;
    private Dialog crossDialog;
    private Dialog startupDialog;

    public void init(Activity activity) {
        this.activity = activity;
    }

    /** Shows the startup promotion, nothing when data is null, and marks it shown. */
    public void showStartup(Promotion data) {
        if (data != null) {
            // The dialog opens first; only then is the flag written. The promotion that call
            // returns is not used.
            startupDialog = show(data);
            // When no package is stored, this returns null and marks nothing.
            GameDatabase.getPromotion(activity, true);
        }
    }

    /** Shows the stored promotion as cross-promotion. */
    public void showCross() {
        // This read does not mark the promotion shown, so the cross dialog can show it again.
        Promotion data = GameDatabase.getPromotion(activity, false);
        if (data != null) {
            // Replaces any earlier reference, so isCrossShowing follows only the newest dialog.
            crossDialog = show(data);
        }
    }

    /** Whether the cross-promotion dialog is on screen. */
    public boolean isCrossShowing() {
        // False both before any dialog was built and after it is dismissed.
        return crossDialog != null && crossDialog.isShowing();
    }

    /** Whether the startup promotion dialog is on screen. */
    public boolean isStartupShowing() {
        return startupDialog != null && startupDialog.isShowing();
    }

    private Dialog show(final Promotion data) {
        return new AlertDialog.Builder(activity)
                .setTitle(data.title)
                .setPositiveButton("Install", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + data.packageName)));
                    }
                })
                .show();
    }
}
