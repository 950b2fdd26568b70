/*
 * Calls an optional callback once a scale-to-full animator ends; a null callback is skipped and
 * the adapter's own end handling still runs afterwards.
 */
package com.pelnotor.ruqyahdossari.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelnotor.ruqyahdossari.a.ViewAnimations.OnAnimationDone;

final class ScaleUpEndListener extends AnimatorListenerAdapter {
    final OnAnimationDone callback;

    ScaleUpEndListener(OnAnimationDone callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (callback != null) callback.onFinished();
        super.onAnimationEnd(animation);
    }
}
