/*
 * Adapts the view-animation listener interface so the expand-height animation can report its end
 * through an OnAnimationDone callback; start and repeat events are ignored.
 */
package com.pelnotor.ruqyahdossari.a;

import android.view.animation.Animation;

import com.pelnotor.ruqyahdossari.a.ViewAnimations.OnAnimationDone;

final class CallbackAnimationListener implements Animation.AnimationListener {
    final OnAnimationDone callback;

    CallbackAnimationListener(OnAnimationDone callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        callback.onFinished();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
