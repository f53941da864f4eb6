/*
 * Wraps a CarrotServiceModule as a Provider: every get delegates to the module's
 * provideCarrotService and rejects a null result. No caching happens here; the component adds it
 * by wrapping this factory in DoubleCheck.
 */
package io.jaldafen.android.di;

import io.jaldafen.android.data.service.CarrotService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the {@link CarrotService} from a {@link CarrotServiceModule}.
 */
public final class CarrotServiceFactory implements Provider<CarrotService> {
  private final CarrotServiceModule module;

  public CarrotServiceFactory(CarrotServiceModule module) {
    this.module = module;
  }

  @Override
  public CarrotService get() {
    return provideCarrotService(module);
  }

  public static CarrotServiceFactory create(CarrotServiceModule module) {
    return new CarrotServiceFactory(module);
  }

  public static CarrotService provideCarrotService(CarrotServiceModule instance) {
    CarrotService carrotService = instance.provideCarrotService();
    // Throws if the module returns null, so a null service never enters the graph.
    Preconditions.checkNotNullFromProvides(carrotService);
    return carrotService;
  }
}
