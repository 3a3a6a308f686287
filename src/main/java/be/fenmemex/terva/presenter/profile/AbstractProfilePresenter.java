/*
 * Base for profile presenters. It keeps the presenter wiring of BaseZembroPresenter and adds two
 * things: an abstract updateProfile that each concrete presenter implements to send an edited
 * profile, and a phone check that hands the number to PhoneUtils, using a flag to choose between
 * the mobile test and the general one.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.model.Profile;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.utils.PhoneUtils;
import be.fenmemex.terva.view.profile.AbstractProfileView;

public abstract class AbstractProfilePresenter<A extends BaseZembroActivity,
									           V extends AbstractProfileView>
	extends BaseZembroPresenter<A, V>
{
	public AbstractProfilePresenter(A activity)
	{
		super(activity);
	}

	public abstract void updateProfile(Profile profile);

	public boolean validatePhoneNumber(String phoneNumber, boolean mobile)
	{
		if (mobile) {
			return PhoneUtils.isValidMobilePhone(phoneNumber);
		}
		else {
			return PhoneUtils.isValidPhone(phoneNumber);
		}
	}
}
