/*
 * Presenter for the connection list screen that adds nothing to BaseZembroPresenter; it has no
 * injected fields, so its constructor makes no DI call.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.activity.profile.ConnectionProfilesActivity;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.view.profile.ConnectionProfilesView;

public class ConnectionProfilesPresenter extends BaseZembroPresenter<ConnectionProfilesActivity, ConnectionProfilesView>
{
	public ConnectionProfilesPresenter(ConnectionProfilesActivity activity)
	{
		super(activity);
	}
}
