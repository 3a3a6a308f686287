/*
 * Loads a font resource as a Typeface: Resources.getFont on Android O and later, TypefaceCompat on
 * older versions.
 */
package be.fenmemex.mvp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.FontRes;
import android.support.annotation.NonNull;
import android.support.v4.graphics.TypefaceCompat;
import android.support.v4.util.LruCache;

@SuppressWarnings("WeakerAccess")
public class TypefaceUtils {

    private static final LruCache<String, Typeface> mTypefaceCache = new LruCache<>(10);
    private static final Object mTypefaceLock = new Object();

    public static Typeface load(@NonNull final Context context, @FontRes int fontRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getResources().getFont(fontRes);
        } else {
            // Older versions read the font file resource through the support library instead.
            return TypefaceCompat.createFromResourcesFontFile(context, context.getResources(), fontRes, "", -1);
        }
    }
}
