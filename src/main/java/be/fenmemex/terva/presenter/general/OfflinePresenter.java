package be.fenmemex.terva.presenter.general;

import be.fenmemex.mvp.service.NetworkSupportService;
import be.fenmemex.terva.activity.general.OfflineActivity;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.view.general.OfflineView;

import javax.inject.Inject;

/**
 * Presenter for the {@link OfflineActivity}.
 *
 */
public class OfflinePresenter extends BaseZembroPresenter<OfflineActivity, OfflineView> {
    @Inject
    NetworkSupportService networkSupportService;

    /**
     * Initializes a new instance of the OfflinePresenter class.
     * @param activity The activity.
     */
    public OfflinePresenter(OfflineActivity activity) {
        super(activity);

        // Must run after super(activity). networkSupportService stays null until this call
        // completes.
        activity.getDI().inject(this);
    }

    /**
     * Determines whether the device has network access or not.
     * @return True if the device has network access, false otherwise.
     */
    public boolean hasNetworkAccess() {
        // Asks the service on every call; the result is not cached here.
        return  networkSupportService.hasNetworkConnection();
    }
}
