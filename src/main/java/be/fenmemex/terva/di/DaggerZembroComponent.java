/*
 * Wires the app's services into presenters, views, Android services and the application object by
 * field injection. A Builder collects four module objects. The private constructor then runs
 * initialize once, which wraps each module factory in a memoizing provider and builds one members
 * injector per injectable type from those providers. Callers pass an already-constructed object to
 * the matching inject overload, which fills its fields. Services are created on first demand and
 * shared by every later injection from the same component instance.
 */
package be.fenmemex.terva.di;

import be.fenmemex.mvp.service.NetworkSupportService;
import be.fenmemex.terva.ApplicationController;
import be.fenmemex.terva.ApplicationController_MembersInjector;
import be.fenmemex.terva.activity.startup.WelcomePhoneNumberActivity;
import be.fenmemex.terva.activity.startup.WelcomePhoneNumberActivity_MembersInjector;
import be.fenmemex.terva.activity.voip.NotificationVoipService;
import be.fenmemex.terva.activity.voip.NotificationVoipService_MembersInjector;
import be.fenmemex.terva.intentservice.BootReceiver;
import be.fenmemex.terva.intentservice.BootReceiver_MembersInjector;
import be.fenmemex.terva.intentservice.LocationService;
import be.fenmemex.terva.intentservice.LocationService_MembersInjector;
import be.fenmemex.terva.intentservice.ZembroFirebaseMessagingService;
import be.fenmemex.terva.intentservice.ZembroFirebaseMessagingService_MembersInjector;
import be.fenmemex.terva.intentservice.ZembroFirebaseRegistrationService;
import be.fenmemex.terva.intentservice.ZembroFirebaseRegistrationService_MembersInjector;
import be.fenmemex.terva.presenter.about.AboutPresenter;
import be.fenmemex.terva.presenter.about.AboutPresenter_MembersInjector;
import be.fenmemex.terva.presenter.activation.ApplicationActivationPresenter;
import be.fenmemex.terva.presenter.activation.ApplicationActivationPresenter_MembersInjector;
import be.fenmemex.terva.presenter.activation.ConnectionAppRegistrationPresenter;
import be.fenmemex.terva.presenter.activation.ConnectionAppRegistrationPresenter_MembersInjector;
import be.fenmemex.terva.presenter.activation.ConnectionDeviceActivationPresenter;
import be.fenmemex.terva.presenter.activation.ConnectionDeviceActivationPresenter_MembersInjector;
import be.fenmemex.terva.presenter.activation.ConnectionRegistrationPresenter;
import be.fenmemex.terva.presenter.activation.ConnectionRegistrationPresenter_MembersInjector;
import be.fenmemex.terva.presenter.activation.ConnectionRegistrationSmsPresenter;
import be.fenmemex.terva.presenter.activation.ConnectionRegistrationSmsPresenter_MembersInjector;
import be.fenmemex.terva.presenter.activation.DeviceActivationPresenter;
import be.fenmemex.terva.presenter.activation.DeviceActivationPresenter_MembersInjector;
import be.fenmemex.terva.presenter.activation.DeviceActivationSmsPresenter;
import be.fenmemex.terva.presenter.activation.DeviceActivationSmsPresenter_MembersInjector;
import be.fenmemex.terva.presenter.activation.DeviceActivationSummaryPresenter;
import be.fenmemex.terva.presenter.activation.DeviceActivationSummaryPresenter_MembersInjector;
import be.fenmemex.terva.presenter.activation.DeviceScannerPresenter;
import be.fenmemex.terva.presenter.activation.DeviceScannerPresenter_MembersInjector;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter_BasePresenterWrapper_MembersInjector;
import be.fenmemex.terva.presenter.device.DeviceAlarmPresenter;
import be.fenmemex.terva.presenter.device.DeviceAlarmPresenter_MembersInjector;
import be.fenmemex.terva.presenter.device.DeviceDetailPresenter;
import be.fenmemex.terva.presenter.device.DeviceDetailPresenter_MembersInjector;
import be.fenmemex.terva.presenter.device.DeviceListPresenter;
import be.fenmemex.terva.presenter.device.DeviceListPresenter_MembersInjector;
import be.fenmemex.terva.presenter.general.OfflinePresenter;
import be.fenmemex.terva.presenter.general.OfflinePresenter_MembersInjector;
import be.fenmemex.terva.presenter.geofence.GeofenceOverviewPresenter;
import be.fenmemex.terva.presenter.geofence.GeofenceOverviewPresenter_MembersInjector;
import be.fenmemex.terva.presenter.geofence.GeofenceSettingsPresenter;
import be.fenmemex.terva.presenter.geofence.GeofenceSettingsPresenter_MembersInjector;
import be.fenmemex.terva.presenter.geofence.GeofenceWizardPresenter;
import be.fenmemex.terva.presenter.geofence.GeofenceWizardPresenter_MembersInjector;
import be.fenmemex.terva.presenter.profile.AddConnectionPresenter;
import be.fenmemex.terva.presenter.profile.AddConnectionPresenter_MembersInjector;
import be.fenmemex.terva.presenter.profile.ConnectionNotificationPresenter;
import be.fenmemex.terva.presenter.profile.ConnectionNotificationPresenter_MembersInjector;
import be.fenmemex.terva.presenter.profile.ConnectionProfilePresenter;
import be.fenmemex.terva.presenter.profile.ConnectionProfilePresenter_MembersInjector;
import be.fenmemex.terva.presenter.profile.OwnerProfilePresenter;
import be.fenmemex.terva.presenter.profile.OwnerProfilePresenter_MembersInjector;
import be.fenmemex.terva.presenter.profile.ProfileAddressPresenter;
import be.fenmemex.terva.presenter.profile.ProfileAddressPresenter_MembersInjector;
import be.fenmemex.terva.presenter.profile.ProfileAngelAlarmEscalationPresenter;
import be.fenmemex.terva.presenter.profile.ProfileAngelAlarmEscalationPresenter_MembersInjector;
import be.fenmemex.terva.presenter.profile.ProfileAngelBatteryEmptyPresenter;
import be.fenmemex.terva.presenter.profile.ProfileAngelBatteryEmptyPresenter_MembersInjector;
import be.fenmemex.terva.presenter.profile.ProfileAngelNotWornPresenter;
import be.fenmemex.terva.presenter.profile.ProfileAngelNotWornPresenter_MembersInjector;
import be.fenmemex.terva.presenter.profile.ProfileLanguagePresenter;
import be.fenmemex.terva.presenter.profile.ProfileLanguagePresenter_MembersInjector;
import be.fenmemex.terva.presenter.startup.MainPresenter;
import be.fenmemex.terva.presenter.startup.MainPresenter_MembersInjector;
import be.fenmemex.terva.presenter.startup.WelcomePhoneNumberPresenter;
import be.fenmemex.terva.presenter.startup.WelcomePhoneNumberPresenter_MembersInjector;
import be.fenmemex.terva.service.AndroidConfigurationService;
import be.fenmemex.terva.service.AngelLocationService;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.BluetoothLocationDiscoveryService;
import be.fenmemex.terva.service.CountryService;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.ImageService;
import be.fenmemex.terva.service.InstallationService;
import be.fenmemex.terva.service.MenuItemService;
import be.fenmemex.terva.service.NotificationService;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.activation.ApplicationActivationView;
import be.fenmemex.terva.view.activation.ApplicationActivationView_MembersInjector;
import be.fenmemex.terva.view.activation.ConnectionDeviceActivationView;
import be.fenmemex.terva.view.activation.ConnectionDeviceActivationView_MembersInjector;
import be.fenmemex.terva.view.activation.ConnectionRegistrationSmsView;
import be.fenmemex.terva.view.activation.ConnectionRegistrationSmsView_MembersInjector;
import be.fenmemex.terva.view.activation.ConnectionRegistrationView;
import be.fenmemex.terva.view.activation.ConnectionRegistrationView_MembersInjector;
import be.fenmemex.terva.view.activation.DeviceActivationResultView;
import be.fenmemex.terva.view.activation.DeviceActivationResultView_MembersInjector;
import be.fenmemex.terva.view.activation.DeviceActivationSmsView;
import be.fenmemex.terva.view.activation.DeviceActivationSmsView_MembersInjector;
import be.fenmemex.terva.view.activation.DeviceScannerView;
import be.fenmemex.terva.view.activation.DeviceScannerView_MembersInjector;
import be.fenmemex.terva.view.device.DeviceAlarmview;
import be.fenmemex.terva.view.device.DeviceAlarmview_MembersInjector;
import be.fenmemex.terva.view.device.DeviceDetailView;
import be.fenmemex.terva.view.device.DeviceDetailView_MembersInjector;
import be.fenmemex.terva.view.device.DeviceListView;
import be.fenmemex.terva.view.device.DeviceListView_MembersInjector;
import be.fenmemex.terva.view.geofence.GeofenceWizardView;
import be.fenmemex.terva.view.geofence.GeofenceWizardView_MembersInjector;
import be.fenmemex.terva.view.profile.AddConnectionView;
import be.fenmemex.terva.view.profile.AddConnectionView_MembersInjector;
import be.fenmemex.terva.view.profile.OwnerProfileView;
import be.fenmemex.terva.view.profile.OwnerProfileView_MembersInjector;
import be.fenmemex.terva.view.startup.MainView;
import be.fenmemex.terva.view.startup.MainView_MembersInjector;
import be.fenmemex.terva.widget.DebugView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements every inject overload of ZembroComponent by delegating to a members injector prepared
 * in initialize. All state is set during construction and never reassigned, so each component
 * instance keeps one fixed object graph. Building a second component from a new Builder gives a
 * separate set of singletons, even if it is handed the same module objects, because each component
 * wraps its own providers.
 */
public final class DaggerZembroComponent implements ZembroComponent {
  /**
   * Memoized provider for the intent manager from ContextModule. It is passed to the
   * ApplicationController, DeviceDetailPresenter, BootReceiver, messaging service and MainView
   * injectors, so all of them receive the same instance.
   */
  private Provider<IntentManager> provideIntentManagerProvider;

  /**
   * Root of the network chain: both the Retrofit provider and several injectors read this
   * provider, so every consumer shares one AuthService per component.
   */
  private Provider<AuthService> provideAuthServiceProvider;

  /**
   * Injectors hold only provider references, not instances, so they are not wrapped in
   * DoubleCheck; each injectMembers call asks the providers again, and memoized providers return
   * their cached value.
   */
  private MembersInjector<ApplicationController> applicationControllerMembersInjector;

  /**
   * Built from NetModule with the auth provider as input, so the first Retrofit request also
   * forces creation of the AuthService if it does not exist yet.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * PlatformService depends on the Retrofit provider; it is the dependency most often passed to
   * the injectors below.
   */
  private Provider<PlatformService> providePlatformServiceProvider;

  /**
   * Holds the AndroidConfigurationService produced by NetModule's remote configuration factory. It
   * needs no other provider, and only the base presenter wrapper and MainPresenter injectors
   * receive it.
   */
  private Provider<AndroidConfigurationService> remoteConfigurationServiceProvider;

  /**
   * Injector for the nested BasePresenterWrapper type, fed with four NetModule-derived providers.
   */
  private MembersInjector<BaseZembroPresenter.BasePresenterWrapper> basePresenterWrapperMembersInjector;

  /**
   * Only the main and offline presenters receive this provider.
   */
  private Provider<NetworkSupportService> provideNetworkSupportServiceProvider;

  /**
   * Sole service taken from LocalisationModule. The activation, registration, connection and
   * welcome presenters read it.
   */
  private Provider<CountryService> provideCountryServiceProvider;

  private Provider<InstallationService> providesInstallationServiceProvider;

  /**
   * DeviceService from DataModule; shared by the device, profile, geofence and about presenters.
   */
  private Provider<DeviceService> provideDeviceServiceProvider;

  private Provider<ImageService> providesImageServiceProvider;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private MembersInjector<OfflinePresenter> offlinePresenterMembersInjector;

  private MembersInjector<DeviceListPresenter> deviceListPresenterMembersInjector;

  private Provider<NotificationService> provideNotificationServiceProvider;

  private Provider<PermissonsService> providePermissionsServiceProvider;

  /**
   * Depends on the permissions and platform providers, so a first request here can also create
   * those two services.
   */
  private Provider<BluetoothLocationDiscoveryService>
      provideBluetoothLocationDiscoveryServiceProvider;

  private MembersInjector<DeviceDetailPresenter> deviceDetailPresenterMembersInjector;

  private MembersInjector<ZembroFirebaseRegistrationService>
      zembroFirebaseRegistrationServiceMembersInjector;

  private MembersInjector<BootReceiver> bootReceiverMembersInjector;

  private MembersInjector<ZembroFirebaseMessagingService>
      zembroFirebaseMessagingServiceMembersInjector;

  private MembersInjector<NotificationVoipService> notificationVoipServiceMembersInjector;

  private MembersInjector<DeviceAlarmPresenter> deviceAlarmPresenterMembersInjector;

  /**
   * Menu item service from ContextModule, read by the alarm view and detail view injectors.
   */
  private Provider<MenuItemService> provideMenuItemServiceProvider;

  private MembersInjector<DeviceAlarmview> deviceAlarmviewMembersInjector;

  /**
   * Used only by the LocationService injector.
   */
  private Provider<AngelLocationService> provideAngelLocationServiceProvider;

  private MembersInjector<LocationService> locationServiceMembersInjector;

  private MembersInjector<MainView> mainViewMembersInjector;

  private MembersInjector<DeviceDetailView> deviceDetailViewMembersInjector;

  private MembersInjector<DeviceListView> deviceListViewMembersInjector;

  private MembersInjector<DeviceScannerView> deviceScannerViewMembersInjector;

  private MembersInjector<DeviceScannerPresenter> deviceScannerPresenterMembersInjector;

  private MembersInjector<ConnectionDeviceActivationPresenter>
      connectionDeviceActivationPresenterMembersInjector;

  private MembersInjector<DeviceActivationSummaryPresenter>
      deviceActivationSummaryPresenterMembersInjector;

  private MembersInjector<DeviceActivationSmsPresenter> deviceActivationSmsPresenterMembersInjector;

  private MembersInjector<ConnectionRegistrationPresenter>
      connectionRegistrationPresenterMembersInjector;

  private MembersInjector<ConnectionRegistrationSmsPresenter>
      connectionRegistrationSmsPresenterMembersInjector;

  private MembersInjector<ApplicationActivationPresenter>
      applicationActivationPresenterMembersInjector;

  private MembersInjector<OwnerProfilePresenter> ownerProfilePresenterMembersInjector;

  private MembersInjector<OwnerProfileView> ownerProfileViewMembersInjector;

  private MembersInjector<ProfileAddressPresenter> profileAddressPresenterMembersInjector;

  private MembersInjector<ProfileLanguagePresenter> profileLanguagePresenterMembersInjector;

  private MembersInjector<ConnectionProfilePresenter> connectionProfilePresenterMembersInjector;

  private MembersInjector<ProfileAngelNotWornPresenter> profileAngelNotWornPresenterMembersInjector;

  private MembersInjector<ProfileAngelBatteryEmptyPresenter>
      profileAngelBatteryEmptyPresenterMembersInjector;

  private MembersInjector<ConnectionNotificationPresenter>
      connectionNotificationPresenterMembersInjector;

  private MembersInjector<GeofenceSettingsPresenter> geofenceSettingsPresenterMembersInjector;

  private MembersInjector<GeofenceOverviewPresenter> geofenceOverviewPresenterMembersInjector;

  private MembersInjector<GeofenceWizardPresenter> geofenceWizardPresenterMembersInjector;

  private MembersInjector<GeofenceWizardView> geofenceWizardViewMembersInjector;

  private MembersInjector<AddConnectionPresenter> addConnectionPresenterMembersInjector;

  private MembersInjector<AddConnectionView> addConnectionViewMembersInjector;

  private MembersInjector<ApplicationActivationView> applicationActivationViewMembersInjector;

  private MembersInjector<ConnectionDeviceActivationView>
      connectionDeviceActivationViewMembersInjector;

  private MembersInjector<ConnectionRegistrationView> connectionRegistrationViewMembersInjector;

  private MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

  private MembersInjector<ConnectionRegistrationSmsView>
      connectionRegistrationSmsViewMembersInjector;

  private MembersInjector<DeviceActivationResultView> deviceActivationResultViewMembersInjector;

  private MembersInjector<DeviceActivationSmsView> deviceActivationSmsViewMembersInjector;

  private MembersInjector<DeviceActivationPresenter> deviceActivationPresenterMembersInjector;

  private MembersInjector<ConnectionAppRegistrationPresenter>
      connectionAppRegistrationPresenterMembersInjector;

  private MembersInjector<WelcomePhoneNumberPresenter> welcomePhoneNumberPresenterMembersInjector;

  private MembersInjector<WelcomePhoneNumberActivity> welcomePhoneNumberActivityMembersInjector;

  private MembersInjector<ProfileAngelAlarmEscalationPresenter>
      profileAngelAlarmEscalationPresenterMembersInjector;

  /**
   * Reachable only through Builder.build, which has already rejected any missing module, so
   * initialize can read all four module fields without null checks.
   */
  private DaggerZembroComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty builder on each call; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives a provider field's value at the moment it runs. A provider must
   * therefore be assigned above every line that passes it; moving a consumer above its dependency
   * would hand it null. No service is instantiated here: memoized providers call their factory on
   * the first get, which happens during some later inject call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // ContextModule factory wrapped by DoubleCheck, so the first get creates the intent manager
    // and every later get returns that same object.
    this.provideIntentManagerProvider =
        DoubleCheck.provider(ContextModule_ProvideIntentManagerFactory.create(builder.contextModule));
    // Takes only the module, so it can be the first network provider built; the Retrofit factory
    // below captures this field.
    this.provideAuthServiceProvider =
        DoubleCheck.provider(NetModule_ProvideAuthServiceFactory.create(builder.netModule));
    // Must follow the two assignments above. The application object is injected with the shared
    // intent manager and auth service.
    this.applicationControllerMembersInjector =
        ApplicationController_MembersInjector.create(
            provideIntentManagerProvider, provideAuthServiceProvider);
    // Depends on the auth provider assigned above.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(builder.netModule, provideAuthServiceProvider));
    // Request chain, traced: a first get on this provider calls the Retrofit provider, which first
    // calls the auth provider. AuthService is created first, then Retrofit, then PlatformService,
    // and all three are cached for later requests.
    this.providePlatformServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvidePlatformServiceFactory.create(builder.netModule, provideRetrofitProvider));
    // Has no provider inputs, so its position relative to the other network providers does not
    // matter, as long as it is assigned before the injectors below.
    this.remoteConfigurationServiceProvider =
        DoubleCheck.provider(
            NetModule_RemoteConfigurationServiceFactory.create(builder.netModule));
    // Receives platform, configuration, Retrofit and auth providers, so all four must already be
    // assigned here.
    this.basePresenterWrapperMembersInjector =
        BaseZembroPresenter_BasePresenterWrapper_MembersInjector.create(
            providePlatformServiceProvider,
            remoteConfigurationServiceProvider,
            provideRetrofitProvider,
            provideAuthServiceProvider);
    // Network support service from NetModule with no inputs; read by the main and offline
    // presenters.
    this.provideNetworkSupportServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideNetworkSupportServiceFactory.create(builder.netModule));
    // Taken from LocalisationModule; the one place that module is read.
    this.provideCountryServiceProvider =
        DoubleCheck.provider(
            LocalisationModule_ProvideCountryServiceFactory.create(builder.localisationModule));
    // The two DataModule services here take no other providers, so only their position before the
    // injectors matters.
    this.providesInstallationServiceProvider =
        DoubleCheck.provider(DataModule_ProvidesInstallationServiceFactory.create(builder.dataModule));
    this.provideDeviceServiceProvider =
        DoubleCheck.provider(DataModule_ProvideDeviceServiceFactory.create(builder.dataModule));
    // Image service from ContextModule; used by MainPresenter and by the device list, device
    // detail and owner profile views.
    this.providesImageServiceProvider =
        DoubleCheck.provider(ContextModule_ProvidesImageServiceFactory.create(builder.contextModule));
    // The broadest injector: eight providers spanning all four modules. The first MainPresenter
    // injection can therefore create every service it lists, including AuthService through the
    // platform chain.
    this.mainPresenterMembersInjector =
        MainPresenter_MembersInjector.create(
            provideNetworkSupportServiceProvider,
            remoteConfigurationServiceProvider,
            provideCountryServiceProvider,
            providesInstallationServiceProvider,
            providePlatformServiceProvider,
            provideDeviceServiceProvider,
            provideAuthServiceProvider,
            providesImageServiceProvider);
    // Needs only the network support provider.
    this.offlinePresenterMembersInjector =
        OfflinePresenter_MembersInjector.create(provideNetworkSupportServiceProvider);
    // Device list presenter reads device, platform and auth services; all three are already
    // assigned above.
    this.deviceListPresenterMembersInjector =
        DeviceListPresenter_MembersInjector.create(
            provideDeviceServiceProvider,
            providePlatformServiceProvider,
            provideAuthServiceProvider);
    // Notification service from ContextModule; it must be assigned before the detail presenter,
    // messaging service and VoIP injectors that capture it.
    this.provideNotificationServiceProvider =
        DoubleCheck.provider(ContextModule_ProvideNotificationServiceFactory.create(builder.contextModule));
    // Must precede the Bluetooth discovery provider below, which captures this field as an input.
    this.providePermissionsServiceProvider =
        DoubleCheck.provider(ContextModule_ProvidePermissionsServiceFactory.create(builder.contextModule));
    // Takes the context module plus the permissions and platform providers. A first get creates
    // PermissonsService and, through the platform chain, AuthService, Retrofit and PlatformService
    // if they are not cached yet.
    this.provideBluetoothLocationDiscoveryServiceProvider =
        DoubleCheck.provider(
            ContextModule_ProvideBluetoothLocationDiscoveryServiceFactory.create(
                builder.contextModule,
                providePermissionsServiceProvider,
                providePlatformServiceProvider));
    // Seven providers from ContextModule, DataModule and NetModule. Every one of them must already
    // be assigned, including the Bluetooth discovery provider just above.
    this.deviceDetailPresenterMembersInjector =
        DeviceDetailPresenter_MembersInjector.create(
            provideDeviceServiceProvider,
            providePlatformServiceProvider,
            provideAuthServiceProvider,
            provideNotificationServiceProvider,
            provideBluetoothLocationDiscoveryServiceProvider,
            provideIntentManagerProvider,
            providePermissionsServiceProvider);
    // Registration service receives only PlatformService.
    this.zembroFirebaseRegistrationServiceMembersInjector =
        ZembroFirebaseRegistrationService_MembersInjector.create(providePlatformServiceProvider);
    // Boot receiver needs only the intent manager.
    this.bootReceiverMembersInjector = BootReceiver_MembersInjector.create(provideIntentManagerProvider);
    // Messaging service shares the intent manager, notification, platform and Bluetooth discovery
    // instances with the presenters that use them.
    this.zembroFirebaseMessagingServiceMembersInjector =
        ZembroFirebaseMessagingService_MembersInjector.create(
            provideIntentManagerProvider,
            provideNotificationServiceProvider,
            providePlatformServiceProvider,
            provideBluetoothLocationDiscoveryServiceProvider);
    // VoIP service receives platform and notification services.
    this.notificationVoipServiceMembersInjector =
        NotificationVoipService_MembersInjector.create(
            providePlatformServiceProvider, provideNotificationServiceProvider);
    // Alarm presenter reuses the Bluetooth discovery singleton that DeviceDetailPresenter also
    // receives.
    this.deviceAlarmPresenterMembersInjector =
        DeviceAlarmPresenter_MembersInjector.create(
            providePlatformServiceProvider,
            provideDeviceServiceProvider,
            provideAuthServiceProvider,
            provideBluetoothLocationDiscoveryServiceProvider);
    // Assigned between the alarm presenter and alarm view injectors: the alarm presenter does not
    // need it, but the alarm view injector on the next statement captures it.
    this.provideMenuItemServiceProvider =
        DoubleCheck.provider(ContextModule_ProvideMenuItemServiceFactory.create(builder.contextModule));
    // Alarm view receives the permissions and menu item services.
    this.deviceAlarmviewMembersInjector =
        DeviceAlarmview_MembersInjector.create(
            providePermissionsServiceProvider, provideMenuItemServiceProvider);
    // Angel location service from DataModule, assigned just before its only consumer.
    this.provideAngelLocationServiceProvider =
        DoubleCheck.provider(DataModule_ProvideAngelLocationServiceFactory.create(builder.dataModule));
    // LocationService receives platform, angel location, permissions and auth providers.
    this.locationServiceMembersInjector =
        LocationService_MembersInjector.create(
            providePlatformServiceProvider,
            provideAngelLocationServiceProvider,
            providePermissionsServiceProvider,
            provideAuthServiceProvider);
    // MainView receives only the intent manager.
    this.mainViewMembersInjector = MainView_MembersInjector.create(provideIntentManagerProvider);
    // Detail view reads menu item, permissions and image providers; all are assigned above.
    this.deviceDetailViewMembersInjector =
        DeviceDetailView_MembersInjector.create(
            provideMenuItemServiceProvider,
            providePermissionsServiceProvider,
            providesImageServiceProvider);
    // Device list view needs only the image service.
    this.deviceListViewMembersInjector =
        DeviceListView_MembersInjector.create(providesImageServiceProvider);
    // This view and the other activation views below take only the permissions provider.
    this.deviceScannerViewMembersInjector =
        DeviceScannerView_MembersInjector.create(providePermissionsServiceProvider);
    this.deviceScannerPresenterMembersInjector =
        DeviceScannerPresenter_MembersInjector.create(providePlatformServiceProvider);
    // Connection device activation presenter needs only the country service.
    this.connectionDeviceActivationPresenterMembersInjector =
        ConnectionDeviceActivationPresenter_MembersInjector.create(provideCountryServiceProvider);
    this.deviceActivationSummaryPresenterMembersInjector =
        DeviceActivationSummaryPresenter_MembersInjector.create(providePlatformServiceProvider);
    // The two SMS presenters take the same platform and auth pair, so they share one AuthService
    // with the rest of the component.
    this.deviceActivationSmsPresenterMembersInjector =
        DeviceActivationSmsPresenter_MembersInjector.create(
            providePlatformServiceProvider, provideAuthServiceProvider);
    this.connectionRegistrationPresenterMembersInjector =
        ConnectionRegistrationPresenter_MembersInjector.create(
            provideCountryServiceProvider, providePlatformServiceProvider);
    this.connectionRegistrationSmsPresenterMembersInjector =
        ConnectionRegistrationSmsPresenter_MembersInjector.create(
            providePlatformServiceProvider, provideAuthServiceProvider);
    // Application activation presenter combines platform, auth and country services.
    this.applicationActivationPresenterMembersInjector =
        ApplicationActivationPresenter_MembersInjector.create(
            providePlatformServiceProvider, provideAuthServiceProvider, provideCountryServiceProvider);
    // Assigned before the owner profile presenter injector. Injectors never read one another, so
    // their order among themselves is free; only provider assignments must come first.
    this.ownerProfileViewMembersInjector =
        OwnerProfileView_MembersInjector.create(
            providesImageServiceProvider, providePermissionsServiceProvider);
    // This and the profile presenters that follow take the same platform and device pair, so all
    // of them work on the same two service instances.
    this.ownerProfilePresenterMembersInjector =
        OwnerProfilePresenter_MembersInjector.create(
            providePlatformServiceProvider, provideDeviceServiceProvider);
    this.profileAddressPresenterMembersInjector =
        ProfileAddressPresenter_MembersInjector.create(
            providePlatformServiceProvider, provideDeviceServiceProvider);
    this.profileLanguagePresenterMembersInjector =
        ProfileLanguagePresenter_MembersInjector.create(
            providePlatformServiceProvider, provideDeviceServiceProvider);
    this.connectionProfilePresenterMembersInjector =
        ConnectionProfilePresenter_MembersInjector.create(
            providePlatformServiceProvider, provideDeviceServiceProvider);
    this.profileAngelNotWornPresenterMembersInjector =
        ProfileAngelNotWornPresenter_MembersInjector.create(
            providePlatformServiceProvider, provideDeviceServiceProvider);
    this.profileAngelBatteryEmptyPresenterMembersInjector =
        ProfileAngelBatteryEmptyPresenter_MembersInjector.create(
            providePlatformServiceProvider, provideDeviceServiceProvider);
    this.connectionNotificationPresenterMembersInjector =
        ConnectionNotificationPresenter_MembersInjector.create(
            providePlatformServiceProvider, provideDeviceServiceProvider);
    // Geofence settings and wizard presenters list device before platform; argument order follows
    // each injector's create signature, not a shared convention.
    this.geofenceSettingsPresenterMembersInjector =
        GeofenceSettingsPresenter_MembersInjector.create(
            provideDeviceServiceProvider, providePlatformServiceProvider);
    // Geofence overview presenter needs only DeviceService.
    this.geofenceOverviewPresenterMembersInjector =
        GeofenceOverviewPresenter_MembersInjector.create(provideDeviceServiceProvider);
    this.geofenceWizardPresenterMembersInjector =
        GeofenceWizardPresenter_MembersInjector.create(
            provideDeviceServiceProvider, providePlatformServiceProvider);
    this.geofenceWizardViewMembersInjector =
        GeofenceWizardView_MembersInjector.create(providePermissionsServiceProvider);
    // Add connection presenter reads country, platform and device services.
    this.addConnectionPresenterMembersInjector =
        AddConnectionPresenter_MembersInjector.create(
            provideCountryServiceProvider,
            providePlatformServiceProvider,
            provideDeviceServiceProvider);
    this.addConnectionViewMembersInjector =
        AddConnectionView_MembersInjector.create(providePermissionsServiceProvider);
    this.applicationActivationViewMembersInjector =
        ApplicationActivationView_MembersInjector.create(providePermissionsServiceProvider);
    this.connectionDeviceActivationViewMembersInjector =
        ConnectionDeviceActivationView_MembersInjector.create(providePermissionsServiceProvider);
    this.connectionRegistrationViewMembersInjector =
        ConnectionRegistrationView_MembersInjector.create(providePermissionsServiceProvider);
    // About presenter reads auth and device services.
    this.aboutPresenterMembersInjector =
        AboutPresenter_MembersInjector.create(provideAuthServiceProvider, provideDeviceServiceProvider);
    this.connectionRegistrationSmsViewMembersInjector =
        ConnectionRegistrationSmsView_MembersInjector.create(providePermissionsServiceProvider);
    this.deviceActivationResultViewMembersInjector =
        DeviceActivationResultView_MembersInjector.create(providePermissionsServiceProvider);
    this.deviceActivationSmsViewMembersInjector =
        DeviceActivationSmsView_MembersInjector.create(providePermissionsServiceProvider);
    // Device activation presenter needs only the country service, the same as the connection app
    // registration presenter below.
    this.deviceActivationPresenterMembersInjector =
        DeviceActivationPresenter_MembersInjector.create(provideCountryServiceProvider);
    this.connectionAppRegistrationPresenterMembersInjector =
        ConnectionAppRegistrationPresenter_MembersInjector.create(provideCountryServiceProvider);
    // Welcome phone number presenter reads country and platform services; its activity below
    // receives only permissions.
    this.welcomePhoneNumberPresenterMembersInjector =
        WelcomePhoneNumberPresenter_MembersInjector.create(
            provideCountryServiceProvider, providePlatformServiceProvider);
    this.welcomePhoneNumberActivityMembersInjector =
        WelcomePhoneNumberActivity_MembersInjector.create(providePermissionsServiceProvider);
    // Last injector; like the other profile presenters it receives platform and device services.
    this.profileAngelAlarmEscalationPresenterMembersInjector =
        ProfileAngelAlarmEscalationPresenter_MembersInjector.create(
            providePlatformServiceProvider, provideDeviceServiceProvider);
  }

  /**
   * Call this on an already-constructed object before using its injected fields. Injection runs on
   * the caller's thread, and any service not yet cached is created during this call.
   */
  @Override
  public final void inject(ApplicationController applicationController) {
    applicationControllerMembersInjector.injectMembers(applicationController);
  }

  @Override
  public final void inject(BaseZembroPresenter.BasePresenterWrapper basePresenterWrapper) {
    // Fills the wrapper with the four network services prepared in initialize.
    basePresenterWrapperMembersInjector.injectMembers(basePresenterWrapper);
  }

  @Override
  public final void inject(DebugView debugView) {
    // The no-op injector assigns nothing, so the DebugView is returned to the caller unchanged and
    // no provider is asked for a value.
    MembersInjectors.<DebugView>noOp().injectMembers(debugView);
  }

  @Override
  public final void inject(MainPresenter mainPresenter) {
    // The first call can build services from all four modules, since the main presenter injector
    // touches every one of them.
    mainPresenterMembersInjector.injectMembers(mainPresenter);
  }

  @Override
  public final void inject(OfflinePresenter offlinePresenter) {
    offlinePresenterMembersInjector.injectMembers(offlinePresenter);
  }

  @Override
  public final void inject(DeviceListPresenter deviceListPresenter) {
    deviceListPresenterMembersInjector.injectMembers(deviceListPresenter);
  }

  @Override
  public final void inject(DeviceDetailPresenter deviceDetailPresenter) {
    // On first use this can create the Bluetooth discovery service, and with it the permissions
    // and platform services it depends on.
    deviceDetailPresenterMembersInjector.injectMembers(deviceDetailPresenter);
  }

  @Override
  public final void inject(ZembroFirebaseRegistrationService zembroFirebaseRegistrationService) {
    zembroFirebaseRegistrationServiceMembersInjector.injectMembers(zembroFirebaseRegistrationService);
  }

  @Override
  public final void inject(BootReceiver bootReceiver) {
    bootReceiverMembersInjector.injectMembers(bootReceiver);
  }

  @Override
  public final void inject(ZembroFirebaseMessagingService zembroFirebaseMessagingService) {
    // Shares its notification and Bluetooth discovery instances with any presenters injected by
    // this component.
    zembroFirebaseMessagingServiceMembersInjector.injectMembers(zembroFirebaseMessagingService);
  }

  @Override
  public final void inject(NotificationVoipService notificationVoipService) {
    notificationVoipServiceMembersInjector.injectMembers(notificationVoipService);
  }

  @Override
  public final void inject(DeviceAlarmPresenter deviceAlarmPresenter) {
    deviceAlarmPresenterMembersInjector.injectMembers(deviceAlarmPresenter);
  }

  @Override
  public final void inject(DeviceAlarmview deviceAlarmview) {
    deviceAlarmviewMembersInjector.injectMembers(deviceAlarmview);
  }

  @Override
  public final void inject(LocationService locationService) {
    // The only injection that reads the angel location service.
    locationServiceMembersInjector.injectMembers(locationService);
  }

  @Override
  public final void inject(MainView mainView) {
    mainViewMembersInjector.injectMembers(mainView);
  }

  @Override
  public final void inject(DeviceDetailView deviceDetailView) {
    deviceDetailViewMembersInjector.injectMembers(deviceDetailView);
  }

  @Override
  public final void inject(DeviceListView deviceListView) {
    deviceListViewMembersInjector.injectMembers(deviceListView);
  }

  @Override
  public final void inject(DeviceScannerView deviceScannerView) {
    deviceScannerViewMembersInjector.injectMembers(deviceScannerView);
  }

  @Override
  public final void inject(DeviceScannerPresenter deviceScannerPresenter) {
    deviceScannerPresenterMembersInjector.injectMembers(deviceScannerPresenter);
  }

  @Override
  public final void inject(ConnectionDeviceActivationPresenter connectionDeviceActivationPresenter) {
    connectionDeviceActivationPresenterMembersInjector.injectMembers(connectionDeviceActivationPresenter);
  }

  @Override
  public final void inject(DeviceActivationSummaryPresenter deviceActivationSummaryPresenter) {
    deviceActivationSummaryPresenterMembersInjector.injectMembers(deviceActivationSummaryPresenter);
  }

  @Override
  public final void inject(DeviceActivationSmsPresenter deviceActivationSmsPresenter) {
    deviceActivationSmsPresenterMembersInjector.injectMembers(deviceActivationSmsPresenter);
  }

  @Override
  public final void inject(ConnectionRegistrationPresenter connectionRegistrationPresenter) {
    connectionRegistrationPresenterMembersInjector.injectMembers(connectionRegistrationPresenter);
  }

  @Override
  public final void inject(ConnectionRegistrationSmsPresenter connectionRegistrationSmsPresenter) {
    connectionRegistrationSmsPresenterMembersInjector.injectMembers(connectionRegistrationSmsPresenter);
  }

  @Override
  public final void inject(ApplicationActivationPresenter applicationActivationPresenter) {
    applicationActivationPresenterMembersInjector.injectMembers(applicationActivationPresenter);
  }

  @Override
  public final void inject(OwnerProfileView ownerProfileView) {
    // Owner profile view gets the same image service instance as the device list and detail views.
    ownerProfileViewMembersInjector.injectMembers(ownerProfileView);
  }

  @Override
  public final void inject(OwnerProfilePresenter ownerProfilePresenter) {
    ownerProfilePresenterMembersInjector.injectMembers(ownerProfilePresenter);
  }

  @Override
  public final void inject(ProfileAddressPresenter profileAddressPresenter) {
    profileAddressPresenterMembersInjector.injectMembers(profileAddressPresenter);
  }

  @Override
  public final void inject(ProfileLanguagePresenter profileLanguagePresenter) {
    profileLanguagePresenterMembersInjector.injectMembers(profileLanguagePresenter);
  }

  @Override
  public final void inject(ConnectionProfilePresenter connectionProfilePresenter) {
    connectionProfilePresenterMembersInjector.injectMembers(connectionProfilePresenter);
  }

  @Override
  public final void inject(ProfileAngelNotWornPresenter profileAngelNotWornPresenter) {
    profileAngelNotWornPresenterMembersInjector.injectMembers(profileAngelNotWornPresenter);
  }

  @Override
  public final void inject(ProfileAngelBatteryEmptyPresenter profileAngelBatteryEmptyPresenter) {
    profileAngelBatteryEmptyPresenterMembersInjector.injectMembers(profileAngelBatteryEmptyPresenter);
  }

  @Override
  public final void inject(ConnectionNotificationPresenter connectionNotificationPresenter) {
    connectionNotificationPresenterMembersInjector.injectMembers(connectionNotificationPresenter);
  }

  @Override
  public final void inject(GeofenceSettingsPresenter geofenceSettingsPresenter) {
    geofenceSettingsPresenterMembersInjector.injectMembers(geofenceSettingsPresenter);
  }

  @Override
  public final void inject(GeofenceOverviewPresenter geofenceOverviewPresenter) {
    geofenceOverviewPresenterMembersInjector.injectMembers(geofenceOverviewPresenter);
  }

  @Override
  public final void inject(GeofenceWizardPresenter geofenceWizardPresenter) {
    geofenceWizardPresenterMembersInjector.injectMembers(geofenceWizardPresenter);
  }

  @Override
  public final void inject(GeofenceWizardView geofenceWizardView) {
    // Only the permissions service is set on the geofence wizard view.
    geofenceWizardViewMembersInjector.injectMembers(geofenceWizardView);
  }

  @Override
  public final void inject(AddConnectionPresenter addConnectionPresenter) {
    addConnectionPresenterMembersInjector.injectMembers(addConnectionPresenter);
  }

  @Override
  public final void inject(AddConnectionView addConnectionView) {
    addConnectionViewMembersInjector.injectMembers(addConnectionView);
  }

  @Override
  public final void inject(ApplicationActivationView applicationActivationView) {
    applicationActivationViewMembersInjector.injectMembers(applicationActivationView);
  }

  @Override
  public final void inject(ConnectionDeviceActivationView connectionDeviceActivationView) {
    connectionDeviceActivationViewMembersInjector.injectMembers(connectionDeviceActivationView);
  }

  @Override
  public final void inject(ConnectionRegistrationView connectionRegistrationView) {
    connectionRegistrationViewMembersInjector.injectMembers(connectionRegistrationView);
  }

  @Override
  public final void inject(AboutPresenter aboutPresenter) {
    // About presenter reuses the cached auth and device services if another injection created them
    // first.
    aboutPresenterMembersInjector.injectMembers(aboutPresenter);
  }

  @Override
  public final void inject(ConnectionRegistrationSmsView connectionRegistrationSmsView) {
    connectionRegistrationSmsViewMembersInjector.injectMembers(connectionRegistrationSmsView);
  }

  @Override
  public final void inject(DeviceActivationResultView deviceActivationResultView) {
    deviceActivationResultViewMembersInjector.injectMembers(deviceActivationResultView);
  }

  @Override
  public final void inject(DeviceActivationSmsView deviceActivationSmsView) {
    deviceActivationSmsViewMembersInjector.injectMembers(deviceActivationSmsView);
  }

  @Override
  public final void inject(DeviceActivationPresenter deviceActivationPresenter) {
    deviceActivationPresenterMembersInjector.injectMembers(deviceActivationPresenter);
  }

  @Override
  public final void inject(ConnectionAppRegistrationPresenter connectionAppRegistrationPresenter) {
    connectionAppRegistrationPresenterMembersInjector.injectMembers(connectionAppRegistrationPresenter);
  }

  @Override
  public final void inject(WelcomePhoneNumberPresenter welcomePhoneNumberPresenter) {
    welcomePhoneNumberPresenterMembersInjector.injectMembers(welcomePhoneNumberPresenter);
  }

  @Override
  public final void inject(WelcomePhoneNumberActivity welcomePhoneNumberActivity) {
    welcomePhoneNumberActivityMembersInjector.injectMembers(welcomePhoneNumberActivity);
  }

  @Override
  public final void inject(ProfileAngelAlarmEscalationPresenter profileAngelAlarmEscalationPresenter) {
    // Same pair of services as the other profile presenters; repeated calls inject the same cached
    // instances.
    profileAngelAlarmEscalationPresenterMembersInjector.injectMembers(profileAngelAlarmEscalationPresenter);
  }

  /**
   * Collects the four modules that initialize reads. Each module field stays null until its setter
   * is called, and build refuses to construct a component while any is missing.
   */
  public static final class Builder {
    private NetModule netModule;

    private LocalisationModule localisationModule;

    private DataModule dataModule;

    private ContextModule contextModule;

    private Builder() {}

    /**
     * Checks run in the order context, net, localisation, data, so only the first missing module
     * is reported. Example: with only netModule and dataModule set, the exception names
     * ContextModule, not LocalisationModule. Each call constructs a new component with its own
     * singletons.
     */
    public final ZembroComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      if (localisationModule == null) {
        throw new IllegalStateException(LocalisationModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerZembroComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a null module fails here rather
     * than later in build. Calling a setter again replaces the earlier module, and returning this
     * allows chained calls.
     */
    public final Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Same null rejection and replacement rule as the other setters.
     */
    public final Builder localisationModule(LocalisationModule localisationModule) {
      this.localisationModule = Preconditions.checkNotNull(localisationModule);
      return this;
    }

    /**
     * DataModule supplies the installation, device and angel location services.
     */
    public final Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * ContextModule supplies the most providers: intent manager, image, notification, permissions,
     * Bluetooth discovery and menu item services.
     */
    public final Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
