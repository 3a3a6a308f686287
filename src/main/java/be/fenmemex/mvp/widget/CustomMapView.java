/*
 * MapView that keeps touch gestures for the map when it sits inside a scrolling parent. When a
 * touch starts it tells its ancestors not to intercept, and when the touch ends it lets them
 * intercept again.
 */
package be.fenmemex.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class CustomMapView extends MapView {

    public CustomMapView(Context context) {
        super(context);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomMapView(Context context, GoogleMapOptions options) {
        super(context, options);
    }

    @Override
    public boolean onInterceptTouchEvent( MotionEvent ev ) {
        int action = ev.getAction();

        switch ( action ) {
            // requestDisallowInterceptTouchEvent is passed up through every ancestor ViewGroup, so
            // no scrolling container above the map takes over the drag.
            case MotionEvent.ACTION_DOWN:
                // Disallow the parent to intercept touch events.
                this.getParent().requestDisallowInterceptTouchEvent( true );
                break;

            case MotionEvent.ACTION_UP:
                // Allow the parent to intercept touch events.
                this.getParent().requestDisallowInterceptTouchEvent( false );
                break;
            }

        // The map's own intercept decision is still returned; this override only changes what the
        // parents may do.
        return super.onInterceptTouchEvent( ev );
    }

}
