/*
 * Converts between dp and pixels using the scale densityDpi / 160; at 480 dpi the scale is 3, so
 * 16 dp gives 48 px, and 48 px gives 16 dp.
 */
package be.fenmemex.mvp.utils;

import android.content.Context;

public class Pixels {

    public static float toPx(float dp, final Context context) {
        float scale = context.getResources().getDisplayMetrics().densityDpi / 160.0f;
        return dp * scale;
    }

    public static float toDp(float px, final Context context) {
        float scale = context.getResources().getDisplayMetrics().densityDpi / 160.0f;
        return px / scale;
    }
}
