/*
 * Loads the owner's alarm escalation steps from the platform and hands them to the view, ordered
 * by delay. loadAlarmEscalation takes the owner id from the device service, enqueues an
 * asynchronous request and routes the outcome. A 200 gives the filtered, sorted list. Another
 * status is read as a PlatformError that chooses between closing the screen, offering a retry, or
 * showing its message and closing. If no PlatformError can be read, or on a transport failure, the
 * view shows a generic dialog or closes.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.activity.profile.ConnectionNotificationsActivity;
import be.fenmemex.terva.model.AlarmEscalation;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.profile.ConnectionNotificationsView;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConnectionNotificationPresenter
	extends BaseZembroPresenter<ConnectionNotificationsActivity, ConnectionNotificationsView>
{
	@Inject
	PlatformService platformService;
	@Inject
	DeviceService deviceService;

	public ConnectionNotificationPresenter(ConnectionNotificationsActivity activity)
	{
		super(activity);
		// The injected fields stay null until this runs.
		activity.getDI().inject(this);
	}

	public void loadAlarmEscalation()
	{
		platformService.getAlarmEscalation(deviceService.getDevice().getOwner().getId()).enqueue(new Callback<List<AlarmEscalation>>()
		{
			@Override
			public void onResponse(Call<List<AlarmEscalation>> call, Response<List<AlarmEscalation>> response)
			{
				if (response.code() == 200) {
					// Negative delays are dropped and the rest are sorted in ascending order; for
					// example, delays 30, -1 and 0 become 0 and 30.
					view.onDataLoaded(StreamSupport.stream(response.body())
							.filter(obj -> obj.getDelay() >= 0)
							.sorted((o1, o2) -> Integer.valueOf(o1.getDelay()).compareTo(Integer.valueOf(o2.getDelay())))
							.collect(Collectors.toList()));
				}
				else {
					Optional<PlatformError> error = getPlatformError(response);
					if (error.isPresent()) {
						PlatformError pError = error.get();

						// Fatal is checked before retry, so an error flagged as both closes the
						// screen.
						if (pError.isFatal()) {
							view.showErrorMessageAndClose();
						} else if (pError.isRetry()) {
							// The retry action reruns the whole load with a fresh request and
							// reads the owner id again.
							view.showErrorMessage(null, pError.getMessage(),
												  ConnectionNotificationPresenter.this::loadAlarmEscalation);
						} else {
							view.showErrorMessageAndClose(pError.getMessage());
						}
					}
					else {
						view.showGenericErrorDialog();
					}
				}
			}


			@Override
			public void onFailure(Call<List<AlarmEscalation>> call, Throwable t)
			{
				// A transport failure closes the screen and gives no option to retry.
				view.showErrorMessageAndClose();
			}
		});
	}
}
