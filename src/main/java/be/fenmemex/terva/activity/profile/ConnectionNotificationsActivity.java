/*
 * Opens the connection notifications screen by attaching a ConnectionNotificationsView, with no
 * extras read and no result returned.
 */
package be.fenmemex.terva.activity.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.view.profile.ConnectionNotificationsView;

public class ConnectionNotificationsActivity extends BaseZembroActivity<ConnectionNotificationsView> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attach(new ConnectionNotificationsView(this));
    }
}
