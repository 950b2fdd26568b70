/*
 * Shrinks a view's layout height linearly from the given height toward zero, requesting layout
 * each frame, then hides it.
 */
package com.pelnotor.ruqyahdossari.a;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class CollapseHeightAnimation extends Animation {
    final int height;
    final View view;

    CollapseHeightAnimation(View v, int h) {
        this.view = v;
        this.height = h;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The last frame sets GONE instead of height 0; before that, h = 300 at time 0.5 gives 300
        // - 150 = 150.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            view.getLayoutParams().height = height - (int) (height * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
