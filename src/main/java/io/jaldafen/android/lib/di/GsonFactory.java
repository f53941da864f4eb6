/*
 * Supplies a Gson instance from GsonModule, throwing NullPointerException if the module returns
 * null.
 */
package io.jaldafen.android.lib.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GsonFactory implements Provider<Gson> {
  private final GsonModule module;

  public GsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call goes back to the module; the component wraps this factory in DoubleCheck so that
    // callers share the first Gson it returns.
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
