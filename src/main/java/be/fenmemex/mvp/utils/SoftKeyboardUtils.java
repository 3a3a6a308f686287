/*
 * Hides or shows the soft keyboard through InputMethodManager; the hide and show helpers swallow
 * any exception rather than pass it on.
 */
package be.fenmemex.mvp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtils {

    /**
     * Targets the currently focused view; with nothing focused the call does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            hideKeyboard(activity, activity.getCurrentFocus());
        } catch(Exception e) {
            // Nothing to do...
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 hides the keyboard whether it was opened explicitly or implicitly.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch(Exception e) {
                // Nothing to do...
            }
        }
    }

    public static void showKeyboard(Context context, View view) {
        if(view != null) {
            // Focus is requested first because showSoftInput acts on the view holding input focus.
            view.requestFocus();
        }
        if(context != null && view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            } catch(Exception e) {
                // Nothing to do...
            }
        }
    }

    public static void hideKeyboardOnStartup(Activity activity) {
        // Sets the window's soft input state so the keyboard stays hidden when the window first
        // appears.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
