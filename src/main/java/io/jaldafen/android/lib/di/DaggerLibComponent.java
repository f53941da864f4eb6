/*
 * Assembles the library's object graph: a Builder collects the modules, and LibComponentImpl wires
 * lazy, caching providers from them. Retrofit.Builder feeds Retrofit, which feeds CarrotApi, while
 * Context, Gson and UserRepository come straight from their own modules. Nothing is created when
 * build runs; each object is made on its first getter call and the same instance is returned
 * afterwards.
 */
package io.jaldafen.android.lib.di;

import android.content.Context;

import com.google.gson.Gson;

import io.jaldafen.android.lib.CarrotApi;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;
import unnamed.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLibComponent {
  private DaggerLibComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // All modules except ApiModule must be supplied before build; the setters reject null at once
  // with NullPointerException, while a module never set is only reported by build.
  public static final class Builder {
    private ContextModule contextModule;

    private GsonModule gsonModule;

    private RepositoryModule repositoryModule;

    private ApiModule apiModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    public LibComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the module class when it was
      // never set, so calling build without contextModule fails here before any provider exists.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      Preconditions.checkBuilderRequirement(gsonModule, GsonModule.class);
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      // ApiModule has no fields, so a fresh default instance serves when the caller supplied none.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(retrofitModule, RetrofitModule.class);
      return new LibComponentImpl(contextModule, gsonModule, repositoryModule, apiModule, retrofitModule);
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Objects.requireNonNull(contextModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Objects.requireNonNull(gsonModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Objects.requireNonNull(repositoryModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Objects.requireNonNull(apiModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Objects.requireNonNull(retrofitModule);
      return this;
    }
  }

  public static final class LibComponentImpl implements LibComponent {
    private final LibComponentImpl libComponentImpl = this;

    /**
     * Each provider field is a DoubleCheck wrapper set in initialize, so its module method runs at
     * most once per component and later calls return the cached object.
     */
    Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<CarrotApi> provideApiProvider;

    Provider<Context> provideContextProvider;

    Provider<Gson> provideGsonProvider;

    Provider<UserRepository> provideUserProvider;

    public LibComponentImpl(ContextModule contextModuleParam, GsonModule gsonModuleParam,
        RepositoryModule repositoryModuleParam, ApiModule apiModuleParam,
        RetrofitModule retrofitModuleParam) {

      initialize(contextModuleParam, gsonModuleParam, repositoryModuleParam, apiModuleParam, retrofitModuleParam);

    }

    private void initialize(final ContextModule contextModuleParam,
        final GsonModule gsonModuleParam, final RepositoryModule repositoryModuleParam,
        final ApiModule apiModuleParam, final RetrofitModule retrofitModuleParam) {
      // Order matters: each provider made here is passed into the next, so the Retrofit builder
      // provider must exist before the Retrofit provider, which must exist before the API
      // provider.
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(retrofitModuleParam));

      this.provideRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));

      this.provideApiProvider = DoubleCheck.provider(ApiFactory.create(apiModuleParam, provideRetrofitProvider));

      // Context, Gson and UserRepository take only their module, so their order among themselves
      // does not matter.
      this.provideContextProvider = DoubleCheck.provider(ContextFactory.create(contextModuleParam));

      this.provideGsonProvider = DoubleCheck.provider(GsonFactory.create(gsonModuleParam));

      this.provideUserProvider = DoubleCheck.provider(UserFactory.create(repositoryModuleParam));

    }

    @Override
    public void inject(RepositoryModule repositoryModule) {
      // This component does not inject instances for RepositoryModule.
    }

    @Override
    public void inject(ApiModule apiModule) {
      // This component does not inject instances for ApiModule.
    }

    @Override
    public CarrotApi getCarrotApi() {
      // The first call triggers the whole chain, builder then Retrofit then CarrotApi, each cached
      // for later calls.
      return provideApiProvider.get();
    }

    @Override
    public Context getContext() {
      return provideContextProvider.get();
    }

    @Override
    public Gson getGson() {
      return provideGsonProvider.get();
    }

    @Override
    public UserRepository getUserRep() {
      return provideUserProvider.get();
    }
  }
}
