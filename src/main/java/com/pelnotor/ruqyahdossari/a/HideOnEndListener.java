/*
 * Sets the animated view to GONE when its animator ends, so a slide-out leaves no empty space in
 * the layout.
 */
package com.pelnotor.ruqyahdossari.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideOnEndListener extends AnimatorListenerAdapter {
    final View view;

    HideOnEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        super.onAnimationEnd(animation);
    }
}
