package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import io.objectbox.BoxStore;

import j$.util.Objects;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import ru.albevio.rolly.App;
import ru.albevio.rolly.data.Menu;

/**
 * Holds the app-wide objects. Each field wraps a SwitchingProvider whose id picks the matching
 * branch in SwitchingProvider.get.
 */
public final class AppComponent extends AppComponentBase {
  public final AppComponent appComponent = this;

  public final kf0 contextModule;

  public final ya6<lc5> provideOkHttpClientProvider;

  public final ya6<sw4> provideMoshiProvider;

  public final ya6<hn6> provideRetrofitProvider;

  public final ya6<ApiService> provideApiServiceProvider;

  public final ya6<SessionCache> provideSessionCacheProvider;

  public final ya6<SharedPreferences> providePreferencesProvider;

  public final ya6<StringCipher> provideSettingsRepositoryProvider;

  public final ya6<SecureStorage> provideDeviceInfoProvider;

  public final ya6<BoxStore> provideBoxStoreProvider;

  public final ya6<CartRepository> provideLocalDataSourceProvider;

  public final ya6<AppConfig> provideBoxFactoryProvider;

  public final ya6<AppStorage> provideResourcesProvider;

  public final ya6<ApiHelper> provideSessionManagerProvider;

  public final ya6<yk6> provideGlideRequestManagerProvider;

  public final ya6<Drawable> provideAgencyPlaceholderProvider;

  public final ya6<AnalyticsTracker> provideAnalyticsTrackerProvider;

  public final ya6<Callback2<Menu>> provideMenuCacheProvider;

  @SuppressWarnings("unchecked")
  public AppComponent(kf0 contextModule) {
    this.contextModule = contextModule;

    // These lines only create providers and never call get, so assignment order does not matter. A
    // branch reads other provider fields only when get runs, which must happen after the
    // constructor has set every field.
    this.provideOkHttpClientProvider = d42.a(new SwitchingProvider<lc5>(appComponent, 3));
    this.provideMoshiProvider = d42.a(new SwitchingProvider<sw4>(appComponent, 4));
    this.provideRetrofitProvider = d42.a(new SwitchingProvider<hn6>(appComponent, 2));
    this.provideApiServiceProvider = d42.a(new SwitchingProvider<ApiService>(appComponent, 1));
    // The session cache is held by a single-check provider instead of d42
    SwitchingProvider sessionCacheProvider = new SwitchingProvider<>(appComponent, 5);
    v77 singleCheck = new v77<>();
    singleCheck.b = v77.c;
    singleCheck.a = sessionCacheProvider;
    this.provideSessionCacheProvider = singleCheck;
    this.providePreferencesProvider = d42.a(new SwitchingProvider<SharedPreferences>(appComponent, 9));
    this.provideSettingsRepositoryProvider = d42.a(new SwitchingProvider<StringCipher>(appComponent, 8));
    this.provideDeviceInfoProvider = d42.a(new SwitchingProvider<SecureStorage>(appComponent, 7));
    this.provideBoxStoreProvider = d42.a(new SwitchingProvider<BoxStore>(appComponent, 10));
    this.provideLocalDataSourceProvider = d42.a(new SwitchingProvider<CartRepository>(appComponent, 11));
    this.provideBoxFactoryProvider = d42.a(new SwitchingProvider<AppConfig>(appComponent, 12));
    this.provideResourcesProvider = d42.a(new SwitchingProvider<AppStorage>(appComponent, 6));
    this.provideSessionManagerProvider = d42.a(new SwitchingProvider<ApiHelper>(appComponent, 0));
    this.provideGlideRequestManagerProvider = d42.a(new SwitchingProvider<yk6>(appComponent, 13));
    this.provideAgencyPlaceholderProvider = d42.a(new SwitchingProvider<Drawable>(appComponent, 14));
    this.provideAnalyticsTrackerProvider = d42.a(new SwitchingProvider<AnalyticsTracker>(appComponent, 15));
    this.provideMenuCacheProvider = d42.a(new SwitchingProvider<Callback2<Menu>>(appComponent, 16));
  }

  @Override
  public void injectApp(App app) {
    // Getting the ApiHelper (id 0) pulls in the API service, the session cache and AppStorage (id
    // 6). That in turn opens the database and sets up the cipher and preferences.
    app.caller = provideSessionManagerProvider.get();
    app.storage = provideResourcesProvider.get();
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(appComponent);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder(appComponent);
  }

  @Override
  public xh6 getConfig() {
    int value = hi3.c;
    return xh6.j;
  }

  /**
   * One class serves every binding, and the id chooses what get builds. The casts to T are
   * unchecked, so each id must be paired with the type declared on its field.
   */
  public static final class SwitchingProvider<T> implements ya6<T> {
    public final AppComponent appComponent;

    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: { // ApiHelper
          ApiService apiService = appComponent.provideApiServiceProvider.get();
          DataCache sessionCache = appComponent.provideSessionCacheProvider.get();
          ApiService cartApiService = appComponent.provideApiServiceProvider.get();
          AppStorage storage = appComponent.provideResourcesProvider.get();
          // A new cart repository is built each time this branch runs. It does not come from a
          // provider, so it is never shared with other objects.
          StatefullCartRepository cartRepository = new StatefullCartRepository(cartApiService, storage);
          return (T) new ApiHelper(apiService, sessionCache, cartRepository);
        }

        case 1: { // ApiService
          ApiService apiService = appComponent.provideRetrofitProvider.get().b(ApiService.class);
          e46.e(apiService);
          return (T) apiService;
        }

        case 2: { // hn6
          lc5 client = appComponent.provideOkHttpClientProvider.get();
          sw4 moshi = appComponent.provideMoshiProvider.get();
          hn6.b builder = new hn6.b();
          // Fails fast with a NullPointerException carrying this message when the client provider
          // returns null.
          Objects.requireNonNull(client, "client == null");
          builder.a = client;
          builder.a("https://api.shop.example");
          // The Moshi converter factory is added and the builder finished only inside this branch.
          // Without Moshi the branch returns null.
          if (moshi != null) {
            tw4 converterFactory = new tw4(moshi);
            builder.c.add(converterFactory);
            return (T) builder.b();
          }
          zh4.c("moshi == null");
          return null;
        }

        case 3: { // lc5
          lc5.a builder = new lc5().e();
          TimeUnit unit = TimeUnit.SECONDS;
          // All timeouts are in seconds: 40 here, then 60 and 100 for the two fields below.
          builder.a(40L, unit);
          builder.y = ed8.b("timeout", 60L, unit);
          builder.x = ed8.b("timeout", 100L, unit);
          // On API 25 and below the bundled certificate is added to the trusted set
          if (Build.VERSION.SDK_INT <= 25) {
            e73.a certificatesBuilder = new e73.a();
            X509Certificate certificate = Certificates.rootCertificate();
            certificatesBuilder.c.add(certificate);
            e73 certificates = certificatesBuilder.a();
            // Only the certificate set built above is passed in, and only on API 25 and below.
            // Newer versions keep the client's default setup.
            builder.c(certificates.a(), certificates.b);
          }
          return (T) new lc5(builder);
        }

        case 4: { // sw4
          sw4.a builder = new sw4.a();
          ka5 adapter = new sn6().b();
          ArrayList builtInFactories = sw4.d;
          rw4 factory = new rw4(adapter);
          // Inserting at the running index b and then advancing it keeps added factories in the
          // order they were added.
          builder.a.add(builder.b++, factory);
          return (T) new sw4(builder);
        }

        case 5: { // SessionCache
          sw4 moshi = appComponent.provideMoshiProvider.get();
          return (T) new SessionCache(moshi);
        }

        case 6: { // AppStorage
          SecureStorage secureStorage = appComponent.provideDeviceInfoProvider.get();
          SharedPreferences preferences = appComponent.providePreferencesProvider.get();
          DataCache sessionCache = appComponent.provideSessionCacheProvider.get();
          BoxStore store = appComponent.provideBoxStoreProvider.get();
          CartRepository cartRepository = appComponent.provideLocalDataSourceProvider.get();
          AppConfig appConfig = appComponent.provideBoxFactoryProvider.get();
          kf0 contextModule = appComponent.contextModule;
          return (T) new AppStorageImpl(secureStorage, preferences, sessionCache, store, cartRepository, appConfig);
        }

        case 7: { // SecureStorage
          AndroidContext context = (AndroidContext) appComponent.contextModule.a;
          StringCipher cipher = appComponent.provideSettingsRepositoryProvider.get();
          return (T) new SecureStorage(context, cipher);
        }

        case 8: { // StringCipher
          Context context = (AndroidContext) appComponent.contextModule.a;
          SharedPreferences preferences = appComponent.providePreferencesProvider.get();
          Object cipher;
          // Any Throwable from setting up the keystore cipher, including loadKey, leaves cipher
          // null and takes the fallback below.
          try {
            Context applicationContext = context.getApplicationContext();
            String packageName = context.getPackageName();
            KeystoreStringCipher keystoreCipher = new KeystoreStringCipher();
            cipher = keystoreCipher;
            keystoreCipher.packageName = packageName;
            keystoreCipher.version = 1;
            keystoreCipher.context = applicationContext.getApplicationContext();
            keystoreCipher.key = keystoreCipher.loadKey(false);
          } catch (Throwable e) {
            cipher = null;
          }
          // Fall back to a cipher keyed by a random id kept in preferences
          if (cipher == null) {
            // The "ksp" value is created once and then reused, so later launches that fall back
            // get the same password. apply() writes asynchronously.
            String password = preferences.getString("ksp", null);
            if (password == null) {
              password = UUID.randomUUID().toString();
              preferences.edit().putString("ksp", password).apply();
            }
            FallbackStringCipher fallbackCipher = new FallbackStringCipher();
            cipher = fallbackCipher;
            fallbackCipher.random = new SecureRandom();
            fallbackCipher.password = password;
          }
          return (T) cipher;
        }

        case 9: { // SharedPreferences
          // Mode 0 is Context.MODE_PRIVATE.
          SharedPreferences sharedPreferences = ((AndroidContext) appComponent.contextModule.a).getSharedPreferences("app.sp", 0);
          e46.e(sharedPreferences);
          return (T) sharedPreferences;
        }

        case 10: { // BoxStore
          AndroidContext context = (AndroidContext) appComponent.contextModule.a;
          SharedPreferences preferences = appComponent.providePreferencesProvider.get();
          // With no stored "db_version" the version starts at 0. The file name is derived from it.
          int version = preferences.getInt("db_version", 0);
          String name = cr1.b(version, "database_", ".db");
          try {
            return (T) BoxStoreFactory.open(context, name);
          } catch (Throwable e) {
            Log.e("AppModule", "open database error", e);
            // Move on to a new database file when the current one cannot be opened
            int nextVersion = version + 1;
            String nextName = cr1.b(nextVersion, "database_", ".db");
            preferences.edit().putInt("db_version", nextVersion).commit();
            return (T) BoxStoreFactory.open(context, nextName);
          }
        }

        case 11: // CartRepository
        // Getting the cart repository opens the BoxStore (id 10) first.
        return (T) new CartRepository(appComponent.provideBoxStoreProvider.get(), (AndroidContext) appComponent.contextModule.a, appComponent.provideMoshiProvider.get(), appComponent.providePreferencesProvider.get());

        case 12: { // AppConfig
          BoxStore store = appComponent.provideBoxStoreProvider.get();
          return (T) new AppConfig(store);
        }

        case 13: { // yk6
          yk6 requestManager = com.bumptech.glide.a.d((AndroidContext) appComponent.contextModule.a);
          e46.e(requestManager);
          return (T) requestManager;
        }

        case 14: { // Drawable
          Context context = (AndroidContext) appComponent.contextModule.a;
          Drawable drawable = i62.a(context, context, 2131231136, context.getTheme());
          e46.e(drawable);
          return (T) drawable;
        }

        case 15: { // AnalyticsTracker
          kf0 contextModule = appComponent.contextModule;
          return (T) new DefaultAnalyticsTracker();
        }

        case 16: { // Callback2<Menu>
          sw4 moshi = appComponent.provideMoshiProvider.get();
          SharedPreferences preferences = appComponent.providePreferencesProvider.get();
          return (T) new MenuCache();
        }

        // An id without a branch is a wiring error, so it throws with that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
