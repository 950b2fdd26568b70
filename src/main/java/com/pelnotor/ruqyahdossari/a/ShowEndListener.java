/*
 * The fade-in attaches this, so the view ends visible even if its visibility changed during the
 * fade; the callback runs before the adapter's own end handling, and a null callback is skipped.
 */
package com.pelnotor.ruqyahdossari.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pelnotor.ruqyahdossari.a.ViewAnimations.OnAnimationDone;

/**
 * Leaves the view VISIBLE when the fade-in ends, then runs the optional callback.
 */
final class ShowEndListener extends AnimatorListenerAdapter {

    final View view;
    final OnAnimationDone callback;

    ShowEndListener(View view, OnAnimationDone callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onFinished();
        }
        super.onAnimationEnd(animation);
    }
}
