/*
 * Accepts a non-empty string only if it has an "@" and its last "." comes after the first "@".
 */
package be.fenmemex.mvp.utils;

import android.text.TextUtils;

public class EmailValidator {

    public static boolean isValid(final String email) {
        final int atString;
        final int lastDotString;

        if(TextUtils.isEmpty(email)) {
            return false;
        } else {
            atString = email.indexOf("@");
            lastDotString = email.lastIndexOf(".");

            return !(atString==-1 || lastDotString==-1) && !(lastDotString < atString);

        }
    }
}
