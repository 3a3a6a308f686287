/*
 * Reads and writes the first owner's name under one obscured shared preferences key; the getter
 * returns null when nothing has been stored.
 */
package be.fenmemex.terva.service;

import android.content.Context;

import be.fenmemex.terva.utils.ObscuredSharedPrefs;

public class InstallationService {

    private final Context context;

    public InstallationService(Context context) {
        this.context = context;
    }

    public String getFirstOwnerName() {
        return new ObscuredSharedPrefs(context).getString("installation_owner_name", null);
    }

    public void setFirstOwnerName(String ownerName) {
        new ObscuredSharedPrefs(context).edit().putString("installation_owner_name", ownerName).commit();
    }
}
