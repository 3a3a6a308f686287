// Stands in for Google Maps' MapView: a FrameLayout owning one GoogleMap; a tap reaches the map's click listener, and no map is drawn.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageButton myLocationButton;
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The options are ignored here, unlike Google Maps, which starts the map with them.
     */
    public MapView(Context context, GoogleMapOptions options) {
        super(context);
    }

    // No renderer runs, so creating, resuming and pausing have nothing to start or stop.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    // Every caller gets the same map, on the main looper.
    public void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> callback.onMapReady(map));
    }

    void showMyLocationButton(boolean show) {
        if (show && myLocationButton == null) {
            myLocationButton = new ImageButton(getContext());
            myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
            myLocationButton.setOnClickListener(v -> map.onMyLocationButtonClick());
            addView(myLocationButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        if (myLocationButton != null) {
            myLocationButton.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Only a tap is read, and every event is consumed; drags and pinches move no camera here,
     * unlike Google Maps, where they pan and zoom.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            map.onTap(event.getX(), event.getY());
        }
        return true;
    }
}
