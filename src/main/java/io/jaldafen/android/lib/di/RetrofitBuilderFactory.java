/*
 * Supplies the Retrofit.Builder from RetrofitModule, which RetrofitFactory then uses to produce
 * the Retrofit instance; a null builder raises NullPointerException.
 */
package io.jaldafen.android.lib.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitBuilderFactory implements Provider<Retrofit.Builder> {
  private final RetrofitModule module;

  public RetrofitBuilderFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // Under the component's DoubleCheck wrapper the module is asked only once, so within one
    // component RetrofitFactory receives the same builder object.
    return provideRetrofitBuilder(module);
  }

  public static RetrofitBuilderFactory create(RetrofitModule module) {
    return new RetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(RetrofitModule instance) {
    Retrofit.Builder builder = instance.provideRetrofitBuilder();
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }
}
