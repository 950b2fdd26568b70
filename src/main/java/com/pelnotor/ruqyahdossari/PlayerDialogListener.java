/*
 * Dialog button handler that holds a player activity, but its onClick body is empty, so a press
 * does nothing itself.
 */
package com.pelnotor.ruqyahdossari;

import android.content.DialogInterface;

    class PlayerDialogListener implements DialogInterface.OnClickListener {
        final PlayerActivity activity;
        PlayerDialogListener(PlayerActivity activity) {
            this.activity = activity;
        }
        public void onClick(DialogInterface dialog, int which) {
        }
    }
