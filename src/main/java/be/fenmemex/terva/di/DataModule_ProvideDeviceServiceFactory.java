/*
 * Dagger factory that calls provideDeviceService on the held DataModule on each get and turns a
 * null result into a NullPointerException carrying the given message.
 */
package be.fenmemex.terva.di;

import be.fenmemex.terva.service.DeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDeviceServiceFactory implements Factory<DeviceService> {
  private final DataModule module;

  public DataModule_ProvideDeviceServiceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public final DeviceService get() {
    // Each call reaches the module method, which logs its creation line every time.
    return Preconditions.checkNotNull(module.provideDeviceService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceService> create(DataModule module) {
    return new DataModule_ProvideDeviceServiceFactory(module);
  }
}
