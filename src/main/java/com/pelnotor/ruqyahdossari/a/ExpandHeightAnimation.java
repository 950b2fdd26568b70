/*
 * Grows a view's layout height from zero toward a measured target height, requesting layout each
 * frame.
 */
package com.pelnotor.ruqyahdossari.a;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class ExpandHeightAnimation extends Animation {
    final int height;
    final View view;

    ExpandHeightAnimation(View v, int h) {
        this.view = v;
        this.height = h;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The last frame switches to WRAP_CONTENT so the view can follow later content changes;
        // earlier, h = 300 at time 0.25 gives 75.
        view.getLayoutParams().height = (interpolatedTime == 1)
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (height * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
