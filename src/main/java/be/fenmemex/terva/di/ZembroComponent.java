/*
 * Declares the Dagger component that fills @Inject fields across the app: the application class,
 * an activity, background services and receivers, presenters and views each get their own inject
 * overload. Bindings come from the four listed modules. Callers such as BootReceiver and
 * LocationService get an injector from DependencyInjection.get and call inject(this) before they
 * touch their injected fields, which stay null until then. Per-class MembersInjector types, like
 * BootReceiver_MembersInjector, do the field assignments for each overload.
 */
package be.fenmemex.terva.di;

import be.fenmemex.terva.ApplicationController;
import be.fenmemex.terva.activity.startup.WelcomePhoneNumberActivity;
import be.fenmemex.terva.activity.voip.NotificationVoipService;
import be.fenmemex.terva.intentservice.BootReceiver;
import be.fenmemex.terva.intentservice.LocationService;
import be.fenmemex.terva.intentservice.ZembroFirebaseMessagingService;
import be.fenmemex.terva.intentservice.ZembroFirebaseRegistrationService;
import be.fenmemex.terva.presenter.about.AboutPresenter;
import be.fenmemex.terva.presenter.activation.ApplicationActivationPresenter;
import be.fenmemex.terva.presenter.activation.ConnectionAppRegistrationPresenter;
import be.fenmemex.terva.presenter.activation.ConnectionDeviceActivationPresenter;
import be.fenmemex.terva.presenter.activation.ConnectionRegistrationPresenter;
import be.fenmemex.terva.presenter.activation.ConnectionRegistrationSmsPresenter;
import be.fenmemex.terva.presenter.activation.DeviceActivationPresenter;
import be.fenmemex.terva.presenter.activation.DeviceActivationSmsPresenter;
import be.fenmemex.terva.presenter.activation.DeviceActivationSummaryPresenter;
import be.fenmemex.terva.presenter.activation.DeviceScannerPresenter;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.presenter.device.DeviceAlarmPresenter;
import be.fenmemex.terva.presenter.device.DeviceDetailPresenter;
import be.fenmemex.terva.presenter.device.DeviceListPresenter;
import be.fenmemex.terva.presenter.general.OfflinePresenter;
import be.fenmemex.terva.presenter.geofence.GeofenceOverviewPresenter;
import be.fenmemex.terva.presenter.geofence.GeofenceSettingsPresenter;
import be.fenmemex.terva.presenter.geofence.GeofenceWizardPresenter;
import be.fenmemex.terva.presenter.profile.AddConnectionPresenter;
import be.fenmemex.terva.presenter.profile.ConnectionNotificationPresenter;
import be.fenmemex.terva.presenter.profile.ConnectionProfilePresenter;
import be.fenmemex.terva.presenter.profile.OwnerProfilePresenter;
import be.fenmemex.terva.presenter.profile.ProfileAddressPresenter;
import be.fenmemex.terva.presenter.profile.ProfileAngelAlarmEscalationPresenter;
import be.fenmemex.terva.presenter.profile.ProfileAngelBatteryEmptyPresenter;
import be.fenmemex.terva.presenter.profile.ProfileAngelNotWornPresenter;
import be.fenmemex.terva.presenter.profile.ProfileLanguagePresenter;
import be.fenmemex.terva.presenter.startup.MainPresenter;
import be.fenmemex.terva.presenter.startup.WelcomePhoneNumberPresenter;
import be.fenmemex.terva.view.activation.ApplicationActivationView;
import be.fenmemex.terva.view.activation.ConnectionDeviceActivationView;
import be.fenmemex.terva.view.activation.ConnectionRegistrationSmsView;
import be.fenmemex.terva.view.activation.ConnectionRegistrationView;
import be.fenmemex.terva.view.activation.DeviceActivationResultView;
import be.fenmemex.terva.view.activation.DeviceActivationSmsView;
import be.fenmemex.terva.view.activation.DeviceScannerView;
import be.fenmemex.terva.view.device.DeviceAlarmview;
import be.fenmemex.terva.view.device.DeviceDetailView;
import be.fenmemex.terva.view.device.DeviceListView;
import be.fenmemex.terva.view.geofence.GeofenceWizardView;
import be.fenmemex.terva.view.profile.AddConnectionView;
import be.fenmemex.terva.view.profile.OwnerProfileView;
import be.fenmemex.terva.view.startup.MainView;
import be.fenmemex.terva.widget.DebugView;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
@Component(
        modules = {NetModule.class, LocalisationModule.class, DataModule.class, ContextModule.class}
)
public interface ZembroComponent {
    // Dagger fills only the @Inject members visible on the declared parameter type, so a subclass
    // of a listed class needs its own overload here or its extra fields stay unset.
    void inject(ApplicationController app);
    // @NotNull is only an annotation for tools and does not stop a null argument; an injector
    // given null throws NullPointerException, as BootReceiver_MembersInjector shows.
    void inject(@NotNull WelcomePhoneNumberActivity target);
    void inject(NotificationVoipService service);
    // Matches the inject(this) call in BootReceiver.onReceive, which needs its IntentManager set
    // before it starts location tracking.
    void inject(BootReceiver bootReceiver);
    // LocationService calls inject(this) in onCreate, so its four service fields are set before
    // any job callback reads them.
    void inject(LocationService locationService);
    void inject(ZembroFirebaseMessagingService zembroFirebaseMessagingService);

    void inject(ZembroFirebaseRegistrationService firebaseRegistrationService);
    // Presenters are injected as plain objects, so the code that creates a presenter must call the
    // matching overload before its injected fields are used.
    void inject(AboutPresenter aboutPresenter);

    void inject(ApplicationActivationPresenter applicationActivationPresenter);

    void inject(ConnectionAppRegistrationPresenter connectionAppRegistrationPresenter);

    void inject(ConnectionDeviceActivationPresenter connectionDeviceActivationPresenter);

    void inject(ConnectionRegistrationPresenter connectionRegistrationPresenter);

    void inject(ConnectionRegistrationSmsPresenter connectionRegistrationSmsPresenter);

    void inject(DeviceActivationPresenter deviceActivationPresenter);

    void inject(DeviceActivationSmsPresenter deviceActivationSmsPresenter);

    void inject(DeviceActivationSummaryPresenter deviceActivationSummaryPresenter);

    void inject(DeviceScannerPresenter deviceScannerPresenter);

    // The nested BasePresenterWrapper has its own overload; injecting a presenter does not fill
    // this wrapper's fields, which need a separate inject call.
    void inject(BaseZembroPresenter.BasePresenterWrapper basePresenterWrapper);

    void inject(DeviceAlarmPresenter deviceAlarmPresenter);

    void inject(DeviceDetailPresenter deviceDetailPresenter);

    void inject(DeviceListPresenter deviceListPresenter);

    void inject(OfflinePresenter offlinePresenter);

    void inject(GeofenceOverviewPresenter geofenceOverviewPresenter);

    void inject(GeofenceSettingsPresenter geofenceSettingsPresenter);

    void inject(GeofenceWizardPresenter geofenceWizardPresenter);

    void inject(AddConnectionPresenter addConnectionPresenter);

    void inject(ConnectionNotificationPresenter connectionNotificationPresenter);

    void inject(ConnectionProfilePresenter connectionProfilePresenter);

    void inject(OwnerProfilePresenter ownerProfilePresenter);

    void inject(ProfileAddressPresenter profileAddressPresenter);

    void inject(@NotNull ProfileAngelAlarmEscalationPresenter profileAngelAlarmEscalationPresenter);

    void inject(ProfileAngelBatteryEmptyPresenter profileAngelBatteryEmptyPresenter);

    void inject(ProfileAngelNotWornPresenter profileAngelNotWornPresenter);

    void inject(ProfileLanguagePresenter profileLanguagePresenter);

    void inject(MainPresenter mainPresenter);

    void inject(@NotNull WelcomePhoneNumberPresenter welcomePhoneNumberPresenter);

    // Views also need an explicit inject call; their @Inject fields are null until the matching
    // overload runs.
    void inject(ApplicationActivationView applicationActivationView);

    void inject(ConnectionDeviceActivationView connectionDeviceActivationView);

    void inject(ConnectionRegistrationSmsView connectionRegistrationSmsView);

    void inject(ConnectionRegistrationView connectionRegistrationView);

    void inject(DeviceActivationResultView deviceActivationResultView);

    void inject(DeviceActivationSmsView deviceActivationSmsView);

    void inject(DeviceScannerView deviceScannerView);

    void inject(DeviceAlarmview deviceAlarmview);

    void inject(DeviceDetailView deviceDetailView);

    void inject(DeviceListView deviceListView);

    void inject(GeofenceWizardView geofenceWizardView);

    void inject(AddConnectionView addConnectionView);

    void inject(OwnerProfileView ownerProfileView);

    void inject(MainView mainView);

    // A new class with @Inject fields needs an overload like this one; without it, inject(this)
    // either fails to compile or picks a supertype overload and leaves the subclass fields empty.
    void inject(DebugView debugView);
}
