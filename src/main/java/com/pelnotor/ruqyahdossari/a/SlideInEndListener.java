/*
 * Calls an optional callback once the slide-down-in animator ends, after the view has reached
 * translation 0 and full alpha; a null callback is skipped.
 */
package com.pelnotor.ruqyahdossari.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelnotor.ruqyahdossari.a.ViewAnimations.OnAnimationDone;

final class SlideInEndListener extends AnimatorListenerAdapter {
    final OnAnimationDone callback;

    SlideInEndListener(OnAnimationDone callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (callback != null) callback.onFinished();
        super.onAnimationEnd(animation);
    }
}
