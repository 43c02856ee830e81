package com.unity3d.player.e;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import battle.royale.sniper.R;

/**
 * The gift-code dialog; its content is dialog_code, whose two buttons go to the listener.
 */
public class CodeDialog extends Dialog {
    private final View.OnClickListener listener;

    public CodeDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content holding both ids must be set before creation, or findViewById gives null and
        // this throws. One listener serves both buttons, so it must tell them apart by view id.
        findViewById(R.id.dlg_add_times).setOnClickListener(listener);
        findViewById(R.id.dlg_request_code).setOnClickListener(listener);
    }
}
