/*
 * Extends the obscured preferences base class and supplies the fixed character array that
 * getSekrit returns; the constructor only passes the context on.
 */
package be.fenmemex.terva.utils;

import android.content.Context;

import be.fenmemex.mvp.utils.AbstractObsucredSharedPrefs;

public class ObscuredSharedPrefs extends AbstractObsucredSharedPrefs {

    private static final char[] SEKRIT = {'c', 'h', 'a', 'n', 'g', 'e', 'm', 'e'};

    public ObscuredSharedPrefs(Context context) {
        super(context);
    }

    @Override
    public char[] getSekrit() {
        return SEKRIT;
    }
}
