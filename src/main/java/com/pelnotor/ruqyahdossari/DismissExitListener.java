/*
 * Dismisses the given dialog and then finishes the home activity, so no dialog is left showing
 * over a finishing activity.
 */
package com.pelnotor.ruqyahdossari;

import android.app.Dialog;
import android.view.View;

    class DismissExitListener implements View.OnClickListener {
        final Home home;
        final Dialog dialog;
        DismissExitListener(Home home, Dialog dialog) {
            this.home = home;
            this.dialog = dialog;
        }
        public void onClick(View view) {
            dialog.dismiss();
            home.finish();
        }
    }
