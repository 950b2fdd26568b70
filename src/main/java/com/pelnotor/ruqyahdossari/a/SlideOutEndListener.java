/*
 * Calls an optional callback once the slide-out animator ends; the view stays VISIBLE at alpha 0,
 * moved down, and a null callback is skipped.
 */
package com.pelnotor.ruqyahdossari.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelnotor.ruqyahdossari.a.ViewAnimations.OnAnimationDone;

final class SlideOutEndListener extends AnimatorListenerAdapter {
    final OnAnimationDone callback;

    SlideOutEndListener(OnAnimationDone callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (callback != null) callback.onFinished();
        super.onAnimationEnd(animation);
    }
}
