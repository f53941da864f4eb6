/*
 * Supplies a CarrotApi by pulling a Retrofit instance from the given provider and passing it to
 * ApiModule.provideApi, rejecting a null result with NullPointerException.
 */
package io.jaldafen.android.lib.di;

import io.jaldafen.android.lib.CarrotApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiFactory implements Provider<CarrotApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarrotApi get() {
    // Each call asks retrofitProvider again, so any reuse of one Retrofit depends on that
    // provider, such as the DoubleCheck wrapper the component puts around it.
    return provideApi(module, retrofitProvider.get());
  }

  public static ApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiFactory(module, retrofitProvider);
  }

  public static CarrotApi provideApi(ApiModule instance, Retrofit retrofit) {
    CarrotApi api = instance.provideApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
