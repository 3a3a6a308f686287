/*
 * Overlay that shows a pulsing heart image with an optional status line while work is running.
 * bind picks one of four overlay layouts, resets earlier animation state and starts a chain of 500
 * ms scale beats. Each beat restarts itself from its end listener, either forever or until four
 * beats have run, then fades out. The animator set, the canceled flag and the beat counter are
 * shared by bind, the beat listener and stopHeartBeat. imgHeart and status are set only by bind,
 * so startBeating depends on bind having run, and updateStatusText does nothing before the first
 * bind.
 */
package be.fenmemex.mvp.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IntDef;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import be.fenmemex.mvp.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadingView extends FrameLayout {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({OVERLAY_MODE_FULLSCREEN, OVERLAY_MODE_TRANSPARANT, OVERLAY_MODE_HALF_TRANSPARANT, OVERLAY_MODE_NONE})
    public @interface ScreenMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATUS_IDLE, STATUS_ALARM})
    public @interface Status {
    }

    public static final int OVERLAY_MODE_FULLSCREEN = 0;
    public static final int OVERLAY_MODE_TRANSPARANT = 1;
    public static final int OVERLAY_MODE_HALF_TRANSPARANT = 2;
    public static final int OVERLAY_MODE_NONE = 3;

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_ALARM = 1;

    /**
     * The set for the current beat, or null when no beat is running; cancelHeartBeat clears it.
     */
    private AnimatorSet heartBeatAnimatorSet;
    /**
     * Counts finished beats since the last bind; in finite mode the fourth beat ends the chain.
     */
    private int beatCount = 0;
    private boolean runInfinite = false;
    private boolean heartBeatCanceled = false;

    private final View overlay;
    private final ImageView imgHeartTop;
    private final ImageView imgHeartCenter;

    private TextView statusTop;
    private TextView statusCenter;
    private TextView status;
    private ImageView imgHeart;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Fills this FrameLayout with the heart images, status texts and overlay; the view starts
        // INVISIBLE until bind shows it.
        inflate(context, R.layout.view_loading, this);

        overlay = findViewById(R.id.view_overlay);
        imgHeartTop = (ImageView) findViewById(R.id.img_heart_top);
        imgHeartCenter = (ImageView) findViewById(R.id.img_heart_center);
        statusTop = (TextView) findViewById(R.id.status_top);
        statusCenter = (TextView) findViewById(R.id.status_center);

        setVisibility(INVISIBLE);
    }

    public void bind(@Status int state, @ScreenMode int overlayMode, boolean runInfinite, boolean stopInterAction) {
        bind(state, overlayMode, null, runInfinite, stopInterAction);
    }

    public void bind(@Status int state, @ScreenMode int overlayMode, String statusText, boolean runInfinite, boolean stopInterAction) {
        // Cancels a fade started by fadeOut, whose end listener would otherwise set this view to
        // GONE after it has been shown again; setAlpha(1) undoes the alpha the fade left at 0.
        animate().cancel();
        setVisibility(VISIBLE);
        setAlpha(1);

        // A clickable FrameLayout consumes the touches that reach it, so with stopInterAction true
        // the views under the overlay get no clicks.
        setClickable(stopInterAction);

        // Both heart and status variants are hidden first; each mode below shows exactly one heart
        // and one status view.
        imgHeartCenter.setVisibility(GONE);
        imgHeartTop.setVisibility(GONE);
        statusCenter.setVisibility(GONE);
        statusTop.setVisibility(GONE);

        // overlayMode must be one of the four ScreenMode values; with any other value, imgHeart
        // and status keep whatever the previous bind chose.
        if (overlayMode == OVERLAY_MODE_FULLSCREEN) {
            overlay.setVisibility(VISIBLE);
            if (state == STATUS_ALARM) {
                overlay.setBackgroundColor(getContext().getResources().getColor(R.color.color_loading_bg_fullscreen));
            } else {
                overlay.setBackgroundColor(getContext().getResources().getColor(R.color.color_bg_button));
            }
            imgHeartCenter.setImageResource(R.drawable.heart_white);
            imgHeart = imgHeartCenter;
            this.status = statusCenter;
            this.status.setBackground(null);
        } else if (overlayMode == OVERLAY_MODE_TRANSPARANT) {
            overlay.setVisibility(View.VISIBLE);
            overlay.setBackgroundColor(getContext().getResources().getColor(R.color.color_white_transparent));

            // mutate gives this drawable its own state, so the tint does not change other views
            // that use the same heart resource.
            Drawable d = getResources().getDrawable(R.drawable.heart_white).mutate();
            DrawableCompat.setTint(d, getResources().getColor(R.color.color_bg_button));
            imgHeartCenter.setImageDrawable(d);

            imgHeart = imgHeartCenter;
            status = statusCenter;

            Drawable statusBg = getResources().getDrawable(R.drawable.bg_loading_status_text).mutate();
            DrawableCompat.setTint(statusBg, getResources().getColor(R.color.color_bg_button));
            status.setBackground(statusBg);
        } else if (overlayMode == OVERLAY_MODE_HALF_TRANSPARANT) {
            overlay.setVisibility(VISIBLE);
            overlay.setBackground(getContext().getResources().getDrawable(R.drawable.loading_half_transparent_bg));

            Drawable d = getResources().getDrawable(R.drawable.heart_white).mutate();
            DrawableCompat.setTint(d, getResources().getColor(R.color.color_bg_button));
            imgHeartTop.setImageDrawable(d);

            imgHeart = imgHeartTop;
            status = statusTop;

            Drawable statusBg = getResources().getDrawable(R.drawable.bg_loading_status_text).mutate();
            DrawableCompat.setTint(statusBg, getResources().getColor(R.color.color_bg_button));
            status.setBackground(statusBg);
        } else if (overlayMode == OVERLAY_MODE_NONE) {
            overlay.setVisibility(GONE);

            Drawable d = getContext().getResources().getDrawable(R.drawable.heart_white).mutate();
            DrawableCompat.setTint(d, getResources().getColor(R.color.color_loading_bg_fullscreen));
            imgHeartCenter.setImageDrawable(d);
            imgHeart = imgHeartCenter;
            this.status = statusCenter;

            Drawable statusBg = getResources().getDrawable(R.drawable.bg_loading_status_text).mutate();
            DrawableCompat.setTint(statusBg, getResources().getColor(R.color.color_loading_bg_fullscreen));
            status.setBackground(statusBg);
        }

        // The status view is made visible here, but updateStatusText hides it again when the text
        // is null or empty, as it is for the overload without a status text.
        imgHeart.setVisibility(VISIBLE);
        status.setVisibility(VISIBLE);

        updateStatusText(statusText);

        // Any running beat is canceled before beatCount is reset, so its end listener cannot start
        // another chain next to the new one.
        cancelHeartBeat();
        beatCount = 0;
        startBeating(runInfinite);
    }

    /**
     * Null or empty text hides the status line; any other text shows it.
     */
    public void updateStatusText(String status) {
        if (this.status != null) {
            this.status.setText(status);
            this.status.setVisibility((TextUtils.isEmpty(status) ? GONE : VISIBLE));
        }
    }

    /**
     * Callable from any thread, because all view and animation work is done on the main thread.
     */
    public void stopHeartBeat() {
        // The main thread runs the stop directly. Other threads post it to the main
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doStopHeartBeat();
        } else {
            new Handler(Looper.getMainLooper()).post(this::doStopHeartBeat);
        }
    }

    /**
     * The fade is started, but the view is hidden at once; when the fade finishes, its listener
     * sets the view to GONE.
     */
    private void doStopHeartBeat() {
        fadeOut();
        cancelHeartBeat();
        setVisibility(INVISIBLE);
    }

    private void cancelHeartBeat() {
        if (heartBeatAnimatorSet != null) {
            // The flag is set before cancel because canceling an AnimatorSet also calls
            // onAnimationEnd, and the listener checks the flag so that it does not start a new
            // beat.
            heartBeatCanceled = true;
            heartBeatAnimatorSet.cancel();
            heartBeatAnimatorSet = null;
        }
    }

    /**
     * Each call builds a new one-shot set: the heart shrinks from 1.4 to 1 times its size over 500
     * ms, and the end listener chains the next beat.
     */
    private synchronized void startBeating(final boolean runInfinite) {
        heartBeatCanceled = false;
        this.runInfinite = runInfinite;

        AnimatorSet mAnimatorSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imgHeart, "scaleX", 1.4f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imgHeart, "scaleY", 1.4f, 1f);

        mAnimatorSet.play(scaleX).with(scaleY);
        mAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimatorSet.setDuration(500);

        mAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Finite example: beatCount becomes 1, 2 and 3 and a new beat starts each time; at
                // 4 the chain stops after about 2000 ms and the view fades out over 500 ms.
                beatCount++;
                if (!heartBeatCanceled) {
                    if (LoadingView.this.runInfinite) {
                        startBeating(true);
                    } else {
                        if (beatCount >= 4) {
                            LoadingView.this.fadeOut();
                        } else {
                            startBeating(false);
                        }
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        heartBeatAnimatorSet = mAnimatorSet;
        // ObjectAnimator needs a Looper on the thread that starts it, so on a thread without one
        // the start is posted to the main looper.
        if (Looper.myLooper() != null) {
            mAnimatorSet.start();
        } else {
            new Handler(Looper.getMainLooper()).post(mAnimatorSet::start);
        }
    }

    /**
     * Fades the whole view to transparent over 500 ms and then sets it to GONE; bind restores
     * alpha and visibility.
     */
    private void fadeOut() {
        animate()
                .setDuration(500)
                .alpha(0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
