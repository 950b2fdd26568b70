/*
 * Calls an optional callback once a scale-to-zero animator ends; the view keeps its zero scale and
 * its visibility, so any hiding is left to the callback.
 */
package com.pelnotor.ruqyahdossari.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelnotor.ruqyahdossari.a.ViewAnimations.OnAnimationDone;

final class ScaleDownEndListener extends AnimatorListenerAdapter {
    final OnAnimationDone callback;

    ScaleDownEndListener(OnAnimationDone callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (callback != null) callback.onFinished();
        super.onAnimationEnd(animation);
    }
}
