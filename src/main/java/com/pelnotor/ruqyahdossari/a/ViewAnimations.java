/*
 * Static helpers run fade, scale, slide, height and rotation animations on views, most through the
 * view's property animator with a listener from this package that calls an OnAnimationDone
 * callback at the end. A view has one property animator whose listener stays set until replaced,
 * so a call that sets no listener also triggers the last one set on that view. Expand and collapse
 * use custom Animation subclasses lasting one millisecond per density-independent pixel.
 */
package com.pelnotor.ruqyahdossari.a;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class ViewAnimations {

    public interface OnAnimationDone {
        void onFinished();
    }

    // --- FADE OPERATIONS ---
    public static void fadeInWithoutCallback(View targetView) {
        fadeIn(targetView, null);
    }

    public static void fadeIn(View targetView, OnAnimationDone onAnimationDone) {
        // The view is shown at once, transparent, so the fade is seen; ShowEndListener runs the
        // callback when it ends.
        targetView.setVisibility(View.VISIBLE);
        targetView.setAlpha(0f);

        // No start() is needed; the property animator begins on the next frame, taking alpha from
        // 0 to 1 in 200 ms.
        targetView.animate()
                .setDuration(200)
                .setListener(new ShowEndListener(targetView, onAnimationDone))
                .alpha(1f);
    }

    public static void fadeOutWithoutCallback(View targetView) {
        fadeOut(targetView, null);
    }

    public static void fadeOut(View targetView, OnAnimationDone callback) {
        // Alpha is forced to 1 first so the 500 ms fade always covers the full range.
        targetView.setAlpha(1.0f);

        targetView.animate()
                .setDuration(500)
                .setListener(new FadeOutEndListener(callback))
                .alpha(0f);
    }

    public static void fadeOutSilently(View targetView) {
        fadeOut(targetView, null);
    }

    // --- SCALE OPERATIONS ---
    public static void scaleUpWithoutCallback(View targetView) {
        scaleUp(targetView, null);
    }

    public static void scaleUp(View targetView, final OnAnimationDone callback) {
        targetView.animate()
                .scaleY(1f)
                .scaleX(1f)
                .setDuration(200)
                .setListener(new ScaleUpEndListener(callback))
                .start();
    }

    public static void scaleDown(View targetView, final OnAnimationDone callback) {
        targetView.animate()
                .scaleY(0f)
                .scaleX(0f)
                .setDuration(200)
                .setListener(new ScaleDownEndListener(callback))
                .start();
    }

    // --- PULSE ALPHA ---
    public static void pulseAlpha(View targetView) {
        targetView.setAlpha(0f);
        AnimatorSet animatorSet = new AnimatorSet();

        // The three values act as evenly spaced keyframes, so alpha passes 0.5 at the halfway
        // fraction of the 500 ms run.
        ObjectAnimator alphaOn = ObjectAnimator.ofFloat(targetView, "alpha", 0f, 0.5f, 1f);
        ObjectAnimator.ofFloat(targetView, "alpha", 0f).start();

        alphaOn.setDuration(500);
        animatorSet.play(alphaOn);
        animatorSet.start();
    }

    // --- SLIDE OPERATIONS ---
    public static void slideOut(final View targetView, final OnAnimationDone callback) {
        // Resetting to the resting state first makes the slide always move down exactly one view
        // height while fading; a view not yet laid out has height 0 and only fades.
        targetView.setVisibility(View.VISIBLE);
        targetView.setAlpha(1f);
        targetView.setTranslationY(0);

        targetView.animate()
                .setDuration(200)
                .translationY(targetView.getHeight())
                .setListener(new SlideOutEndListener(callback))
                .alpha(0f)
                .start();
    }

    public static void slideAway(View targetView) {
        // A 120 px view moves 240 px down over 300 ms; with no listener set here, the view's
        // previous listener also runs at the end.
        int slideDistance = targetView.getHeight() * 2;

        targetView.animate()
                .translationY(slideDistance)
                .setDuration(300)
                .start();
    }

    public static void slideBackUp(View targetView) {
        targetView.animate()
                .translationY(0)
                .setDuration(300)
                .start();
    }

    public static void slideUpIn(View targetView) {
        targetView.setVisibility(View.VISIBLE);
        targetView.setAlpha(0f);
        // The no-op listener replaces any earlier one, so a HideOnEndListener left by
        // slideOutAndHide cannot hide the view when this slide ends.
        targetView.setTranslationY(targetView.getHeight());

        targetView.animate()
                .setDuration(200)
                .translationY(0)
                .setListener(new NoOpSlideListener())
                .alpha(1f)
                .start();
    }

    public static void slideDownIn(View targetView, final OnAnimationDone callback) {
        targetView.setVisibility(View.VISIBLE);
        targetView.setAlpha(0f);
        targetView.setTranslationY(0);
        targetView.setTranslationY(-targetView.getHeight());

        targetView.animate()
                .setDuration(200)
                .translationY(0)
                .setListener(new SlideInEndListener(callback))
                .alpha(1f)
                .start();
    }

    public static void slideOutAndHide(final View targetView) {
        targetView.setVisibility(View.VISIBLE);
        targetView.setAlpha(1f);
        targetView.setTranslationY(0);

        // Same motion as slideOut, but the view is set to GONE at the end instead of a callback
        // running.
        targetView.animate()
                .setDuration(200)
                .translationY(targetView.getHeight())
                .setListener(new HideOnEndListener(targetView))
                .alpha(0f)
                .start();
    }

    public static void hideInstantly(final View targetView) {
        // Puts the view straight into the state slideOutAndHide ends in.
        targetView.setVisibility(View.GONE);
        targetView.setTranslationY(targetView.getHeight());
        targetView.setAlpha(0f);
    }

    // --- EXPAND / COLLAPSE HEIGHT ---

    private static Animation createExpandAnimation(View panel) {
        // The full height is taken before layout height is set to 0 and the view shown, so the
        // first frame starts empty; 300 px at density 2 gives a 150 ms run.
        panel.measure(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        final int totalHeight = panel.getMeasuredHeight();

        panel.getLayoutParams().height = 0;
        panel.setVisibility(View.VISIBLE);

        Animation animation = new ExpandHeightAnimation(panel, totalHeight);
        animation.setDuration((int)(totalHeight / panel.getContext().getResources().getDisplayMetrics().density));
        panel.startAnimation(animation);
        return animation;
    }

    public static void expandHeight(View panel) {
        panel.startAnimation(createExpandAnimation(panel));
    }

    public static void expandHeightWithCallback(View panel, OnAnimationDone callback) {
        Animation anim = createExpandAnimation(panel);
        // The callback runs after the last frame has set the height to WRAP_CONTENT.
        anim.setAnimationListener(new CallbackAnimationListener(callback));
        panel.startAnimation(anim);
    }

    public static void collapseHeight(View panel) {
        // Uses the last measured height, so the panel must have been laid out; 300 px at density 2
        // collapses in 150 ms.
        int originalHeight = panel.getMeasuredHeight();
        Animation anim = new CollapseHeightAnimation(panel, originalHeight);
        anim.setDuration((int)(originalHeight / panel.getContext().getResources().getDisplayMetrics().density));
        panel.startAnimation(anim);
    }

    // --- MISC ---
    public static boolean rotateArrow(View arrowImageView, boolean expanded) {
        // Rotates to 135 degrees when expanded and back to 0 otherwise, returning the flag
        // unchanged so the caller can store it in the same expression.
        arrowImageView.animate()
                .setDuration(200)
                .setListener(new NoOpAnimatorListener())
                .rotation(expanded ? 135f : 0f);

        return expanded;
    }

}
