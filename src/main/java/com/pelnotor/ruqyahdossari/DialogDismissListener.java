/*
 * Click handler that closes the dialog it was built with whenever the clicked view fires.
 */
package com.pelnotor.ruqyahdossari;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final Home home;
    final Dialog dialog;

    DialogDismissListener(Home home, Dialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
