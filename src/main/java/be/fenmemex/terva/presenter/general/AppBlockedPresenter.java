package be.fenmemex.terva.presenter.general;

import be.fenmemex.terva.activity.general.AppBlockedActivity;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.view.general.AppBlockedView;

/**
 * Presenter for the activity which is shown when the app has been blocked.
 *
 */
public class AppBlockedPresenter extends BaseZembroPresenter<AppBlockedActivity, AppBlockedView> {
    /**
     * Initializes a new instance of the AppBlockedPresenter class.
     * @param activity The activity.
     */
    public AppBlockedPresenter(AppBlockedActivity activity) {
        // Unlike the sibling presenters, this constructor never calls getDI().inject, so no fields
        // are injected.
        super(activity);
    }
}
