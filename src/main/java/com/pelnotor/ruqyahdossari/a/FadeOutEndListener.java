/*
 * Runs an optional callback when a fade-out animator ends; visibility is not changed here, so the
 * view keeps its layout space at alpha zero.
 */
package com.pelnotor.ruqyahdossari.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelnotor.ruqyahdossari.a.ViewAnimations.OnAnimationDone;

final class FadeOutEndListener extends AnimatorListenerAdapter {
    final OnAnimationDone callback;

    FadeOutEndListener(OnAnimationDone callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (callback != null) callback.onFinished();
        super.onAnimationEnd(animation);
    }
}
