/*
 * Builds the SDK's dependency graph. SdkLibComponentBuilder collects six modules, requires the
 * context, service and database ones and defaults the rest. SdkLibComponentImpl then wraps one
 * factory per module in DoubleCheck, so each object is created at most once per component. Getters
 * hand out those cached objects, and the inject methods fill fields of instances created
 * elsewhere: CarrotService gets the repository and Gson, and NotificationHelper gets the database.
 */
package io.jaldafen.android.di;

import android.content.Context;

import com.google.gson.Gson;

import io.jaldafen.android.data.db.CarrotSdkDB;
import io.jaldafen.android.data.service.CarrotService;
import io.jaldafen.android.data.service.CarrotServiceMembersInjector;
import io.jaldafen.android.presentation.mvp.notifications.NotificationHelper;
import io.jaldafen.android.presentation.mvp.notifications.NotificationHelperMembersInjector;
import io.jaldafen.android.ui.fab.FloatingButton;

import java.util.Objects;

import unnamed.UserRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSdkLibComponent {
  private DaggerSdkLibComponent() {
  }

  public static SdkLibComponentBuilder builder() {
    return new SdkLibComponentBuilder();
  }

  /**
   * All six provider fields are assigned in initialize before the constructor returns, so getters
   * and inject calls may run on any finished component.
   */
  public static final class SdkLibComponentImpl implements LibComponent {
    Provider<UserRepository> getUserRepositoryProvider;

    Provider<Context> provideContextSdkProvider;

    Provider<CarrotSdkDB> provideDbProvider;

    Provider<NotificationHelper> provideNotificationHelperProvider;

    Provider<CarrotService> provideCarrotServiceProvider;

    Provider<Gson> provideGsonProvider;

    private final SdkLibComponentImpl sdkLibComponentImpl = this;

    public SdkLibComponentImpl(ContextSdkModule contextSdkModuleParam,
        CarrotServiceModule carrotServiceModuleParam,
        UserRepositoryModule userRepositoryModuleParam,
        GsonModule gsonModuleParam,
        DataBaseModule dataBaseModuleParam,
        NotificationHelperModule notificationHelperModuleParam) {

      // All wiring happens in this one call, so the component is fully usable once constructed.
      initialize(contextSdkModuleParam, carrotServiceModuleParam, userRepositoryModuleParam, gsonModuleParam, dataBaseModuleParam, notificationHelperModuleParam);

    }

    private void initialize(final ContextSdkModule contextSdkModuleParam,
        final CarrotServiceModule carrotServiceModuleParam,
        final UserRepositoryModule userRepositoryModuleParam,
        final GsonModule gsonModuleParam,
        final DataBaseModule dataBaseModuleParam,
        final NotificationHelperModule notificationHelperModuleParam) {

      // The context provider must exist before the repository provider on the next line, which
      // takes it as a dependency; swapping the two lines would hand null to UserRepositoryFactory.
      this.provideContextSdkProvider = DoubleCheck.provider(ContextSdkFactory.create(contextSdkModuleParam));

      // Because the context provider is memoized, the repository is built around the same Context
      // object that getContextSdk returns.
      this.getUserRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(userRepositoryModuleParam, provideContextSdkProvider));

      // The remaining providers depend only on their own module, so their order among themselves
      // does not matter.
      this.provideDbProvider = DoubleCheck.provider(DataBaseFactory.create(dataBaseModuleParam));

      this.provideNotificationHelperProvider = DoubleCheck.provider(NotificationHelperFactory.create(notificationHelperModuleParam));

      this.provideCarrotServiceProvider = DoubleCheck.provider(CarrotServiceFactory.create(carrotServiceModuleParam));

      this.provideGsonProvider = DoubleCheck.provider(GsonFactory.create(gsonModuleParam));

    }

    @Override
    public CarrotService getCarrotService() {
      return provideCarrotServiceProvider.get();
    }

    @Override
    public Context getContextSdk() {
      return provideContextSdkProvider.get();
    }

    @Override
    public UserRepository getUserRepository() {
      return getUserRepositoryProvider.get();
    }

    @Override
    public void inject(final NotificationHelper notificationHelper) {
      injectPushNotificationHelper(notificationHelper);

    }

    /**
     * The database comes from the same memoized provider as getSdkDataBase, so the helper shares
     * that instance.
     */
    private NotificationHelper injectPushNotificationHelper(
        NotificationHelper instance) {
      NotificationHelperMembersInjector.injectDb(instance, provideDbProvider.get());
      return instance;
    }

    @Override
    public NotificationHelper getNotificationHelper() {
      // Unlike inject(NotificationHelper), this returns the module-built helper, cached after the
      // first call.
      return provideNotificationHelperProvider.get();
    }

    @Override
    public void inject(final CarrotService carrotService) {
      injectCarrotService(carrotService);

    }

    /**
     * Both values come from memoized providers, so every injected service shares this component's
     * single repository and Gson.
     */
    private CarrotService injectCarrotService(CarrotService instance) {
      CarrotServiceMembersInjector.injectUserRepository(instance, getUserRepositoryProvider.get());
      CarrotServiceMembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @Override
    public CarrotSdkDB getSdkDataBase() {
      return provideDbProvider.get();
    }

    @Override
    public void inject(final CarrotSdkDB carrotSqlDB) {

    }

    @Override
    public void inject(final FloatingButton floatingButton) {

    }

    @Override
    public void inject(final UserRepository userRepository) {

    }
  }

  /**
   * Collects modules one at a time; calling the same setter again replaces the earlier module.
   */
  public static final class SdkLibComponentBuilder {
    private CarrotServiceModule carrotServiceModule;

    private UserRepositoryModule userRepositoryModule;

    private ContextSdkModule contextSdkModule;

    private GsonModule gsonModule;

    private DataBaseModule dataBaseModule;

    private NotificationHelperModule notificationHelperModule;

    private SdkLibComponentBuilder() {
    }

    /**
     * Required modules are checked first, so build throws when contextSdkModule,
     * carrotServiceModule or dataBaseModule was never set; the other three fall back to newly
     * constructed default modules.
     */
    public LibComponent build() {
      Preconditions.checkBuilderRequirement(contextSdkModule, ContextSdkModule.class);
      Preconditions.checkBuilderRequirement(carrotServiceModule, CarrotServiceModule.class);
      // The default is stored on the builder, so calling build twice reuses this same module for
      // both components.
      if (userRepositoryModule == null) {
        this.userRepositoryModule = new UserRepositoryModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      Preconditions.checkBuilderRequirement(dataBaseModule, DataBaseModule.class);
      if (notificationHelperModule == null) {
        this.notificationHelperModule = new NotificationHelperModule();
      }
      return new SdkLibComponentImpl(contextSdkModule, carrotServiceModule, userRepositoryModule, gsonModule, dataBaseModule, notificationHelperModule);
    }

    /**
     * Each setter rejects null at once through requireNonNull, so null cannot clear a module; it
     * returns the builder for chaining.
     */
    public SdkLibComponentBuilder carrotServiceModule(CarrotServiceModule carrotServiceModule) {
      this.carrotServiceModule = Objects.requireNonNull(carrotServiceModule);
      return this;
    }

    public SdkLibComponentBuilder userRepositoryModule(UserRepositoryModule userRepositoryModule) {
      this.userRepositoryModule = Objects.requireNonNull(userRepositoryModule);
      return this;
    }

    public SdkLibComponentBuilder contextSdkModule(ContextSdkModule contextSdkModule) {
      this.contextSdkModule = Objects.requireNonNull(contextSdkModule);
      return this;
    }

    public SdkLibComponentBuilder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Objects.requireNonNull(gsonModule);
      return this;
    }

    public SdkLibComponentBuilder dataBaseModule(DataBaseModule dataBaseModule) {
      this.dataBaseModule = Objects.requireNonNull(dataBaseModule);
      return this;
    }

    public SdkLibComponentBuilder notificationHelperModule(
        NotificationHelperModule notificationHelperModule) {
      this.notificationHelperModule = Objects.requireNonNull(notificationHelperModule);
      return this;
    }
  }
}
