/*
 * Produces the Retrofit instance by first obtaining a builder from builderProvider and then
 * passing it to RetrofitModule.provideRetrofit; a null result raises NullPointerException.
 */
package io.jaldafen.android.lib.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitFactory implements Provider<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is fetched before provideRetrofit runs; in the component both providers are
    // DoubleCheck wrappers, so requesting Retrofit creates the builder at most once.
    return provideRetrofit(module, builderProvider.get());
  }

  public static RetrofitFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitFactory(module, builderProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, Retrofit.Builder builder) {
    Retrofit retrofit = instance.provideRetrofit(builder);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
