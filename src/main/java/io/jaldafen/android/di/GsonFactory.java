/*
 * Exposes a GsonModule's provideGson as a Provider; get calls the module each time and throws on
 * null, leaving single-instance caching to the component's DoubleCheck wrapper.
 */
package io.jaldafen.android.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the {@link Gson} instance from a {@link GsonModule}.
 */
public final class GsonFactory implements Provider<Gson> {
  private final GsonModule module;

  public GsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonFactory create(GsonModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(GsonModule instance) {
    Gson gson = instance.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
