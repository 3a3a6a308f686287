/*
 * A frame inflated from view_debug that starts hidden and animates changes to its children with a
 * default LayoutTransition. When its context is a BaseZembroActivity, it first injects itself
 * through that activity's getDI() component.
 */
package be.fenmemex.terva.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.base.BaseZembroActivity;

public class DebugView extends FrameLayout {

    public DebugView(@NonNull Context context) {
        super(context);
        init();
    }

    public DebugView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DebugView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public DebugView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Injection only happens for that activity type. Under any other context, such as a layout
        // preview, the view is built without it.
        if (getContext() instanceof BaseZembroActivity) {
            ((BaseZembroActivity) getContext()).getDI().inject(this);
        }

        LayoutInflater.from(getContext()).inflate(R.layout.view_debug, this, true);
        // Stays hidden until other code makes it visible.
        setVisibility(GONE);

        LayoutTransition layoutTransition = new LayoutTransition();
        setLayoutTransition(layoutTransition);
    }

    /**
     * Starts the slide_out_right animation on this view and sets it GONE in the same call, then
     * returns true.
     */
    private boolean slideOutAndHide(View view) {
        final Animation hide = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right);
        startAnimation(hide);
        setVisibility(View.GONE);
        return true;
    }
}
