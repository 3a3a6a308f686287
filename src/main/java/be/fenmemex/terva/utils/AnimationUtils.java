/*
 * Animates a view's height between zero and the given height over 400 ms with deceleration; the
 * view is made visible first and stays visible even after collapsing to zero.
 */
package be.fenmemex.terva.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class AnimationUtils {

    public static void animateCollapseExpand(final View target, int initialHeight, final boolean expand) {
        target.setVisibility(View.VISIBLE);
        final int start;
        final int end;
        if (expand) {
            start = 0;
            end = initialHeight;
        } else {
            start = initialHeight;
            end = 0;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(animation -> {
            // Each frame writes the animated height into the layout params; requestLayout is
            // needed so the new height is actually applied.
            target.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            target.requestLayout();
        });

        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(400);
        valueAnimator.start();
    }
}
