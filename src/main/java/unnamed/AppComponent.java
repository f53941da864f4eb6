/*
 * Builds the app-wide object graph. Each dependency is made by a SwitchingProvider chosen by an
 * integer id, and the provider is wrapped so that its first result is cached for the component's
 * lifetime. OkHttpClient and Moshi feed Retrofit, which creates ServiceApi. SharedPreferences feed
 * the cipher choice, secure storage and the database file name. These parts meet in
 * AppStateContract and ApiHelper, which injectApp hands to the App. The constructor only wires
 * providers and never calls get(), so the order in which fields are assigned does not matter;
 * objects are resolved on first use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import okhttp3.OkHttpClient;
import okhttp3.tls.HandshakeCertificates;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import io.objectbox.BoxStore;

import java.util.Objects;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import ru.albevio.rolly.App;
import ru.albevio.rolly.data.Menu;

public final class AppComponent extends AppComponentBase {
  /**
   * A field initializer runs before the constructor body, so every SwitchingProvider created below
   * receives a non-null component.
   */
  public final AppComponent appComponent = this;

  public final ContextModule contextModule;

  public final Provider<OkHttpClient> provideOkHttpClientProvider;

  public final Provider<Moshi> provideMoshiProvider;

  public final Provider<Retrofit> provideRetrofitProvider;

  public final Provider<ServiceApi> provideApiServiceProvider;

  public final Provider<JsonConverter> provideSessionCacheProvider;

  public final Provider<SharedPreferences> providePreferencesProvider;

  public final Provider<StringCipher> provideSettingsRepositoryProvider;

  public final Provider<SecureStorage> provideDeviceInfoProvider;

  public final Provider<BoxStore> provideBoxStoreProvider;

  public final Provider<CartRepository> provideLocalDataSourceProvider;

  public final Provider<AppConfig> provideBoxFactoryProvider;

  public final Provider<AppStateContract> provideResourcesProvider;

  public final Provider<ApiHelper> provideSessionManagerProvider;

  public final Provider<RequestManager> provideGlideRequestManagerProvider;

  public final Provider<Drawable> provideAgencyPlaceholderProvider;

  public final Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  public final Provider<JsonAdapter<Menu>> provideMenuCacheProvider;

  @SuppressWarnings("unchecked")
  public AppComponent(ContextModule contextModule) {
    this.contextModule = contextModule;

    // The id picks the case in SwitchingProvider.get and need not follow field order (ApiHelper is
    // id 0 but is assigned last). The DoubleCheck wrapper builds the object on the first get() and
    // returns that same instance afterwards, even across threads.
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponent, 3));
    this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(appComponent, 4));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponent, 2));
    this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ServiceApi>(appComponent, 1));
    // The session cache is held by a single-check provider instead of d42
    SwitchingProvider sessionCacheProvider = new SwitchingProvider<>(appComponent, 5);
    // SingleCheck also caches the first result but takes no lock, so two threads racing on the
    // first get() may each build a JsonConverter before one is kept.
    this.provideSessionCacheProvider = SingleCheck.provider(sessionCacheProvider);
    this.providePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(appComponent, 9));
    this.provideSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StringCipher>(appComponent, 8));
    this.provideDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<SecureStorage>(appComponent, 7));
    this.provideBoxStoreProvider = DoubleCheck.provider(new SwitchingProvider<BoxStore>(appComponent, 10));
    this.provideLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CartRepository>(appComponent, 11));
    this.provideBoxFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AppConfig>(appComponent, 12));
    this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<AppStateContract>(appComponent, 6));
    // The first get() on this provider resolves ServiceApi, JsonConverter and AppStateContract,
    // which pulls in nearly the whole graph.
    this.provideSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<ApiHelper>(appComponent, 0));
    this.provideGlideRequestManagerProvider = DoubleCheck.provider(new SwitchingProvider<RequestManager>(appComponent, 13));
    this.provideAgencyPlaceholderProvider = DoubleCheck.provider(new SwitchingProvider<Drawable>(appComponent, 14));
    this.provideAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTracker>(appComponent, 15));
    this.provideMenuCacheProvider = DoubleCheck.provider(new SwitchingProvider<JsonAdapter<Menu>>(appComponent, 16));
  }

  @Override
  public void injectApp(App app) {
    // Resolving ApiHelper first already builds and caches AppStateContract (case 0), so the next
    // line receives the same instance the cart repository holds.
    app.caller = provideSessionManagerProvider.get();
    app.storage = provideResourcesProvider.get();
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder that shares this component and its cached singletons.
    return new ActivityComponentBuilder(appComponent);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder(appComponent);
  }

  @Override
  public Set<Boolean> getConfig() {
    // Collections.emptySet is immutable, so any attempt to add to the returned set throws
    // UnsupportedOperationException.
    return Collections.emptySet();
  }

  /**
   * One class serves every binding. The unchecked casts in get() hold only while each id is paired
   * with the matching type argument in the component constructor.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent appComponent;

    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Nothing is cached here; reuse comes only from the DoubleCheck or SingleCheck wrapper
      // stored in the component's fields.
      switch (id) {
        case 0: { // ApiHelper
          ServiceApi apiService = appComponent.provideApiServiceProvider.get();
          JsonConverter sessionCache = appComponent.provideSessionCacheProvider.get();
          // Both ServiceApi lookups go through the cached provider and yield the same instance.
          ServiceApi cartApiService = appComponent.provideApiServiceProvider.get();
          AppStateContract storage = appComponent.provideResourcesProvider.get();
          // The cart repository is created per ApiHelper and is not shared through a provider.
          StatefullCartRepository cartRepository = new StatefullCartRepository(cartApiService, storage);
          return (T) new ApiHelper(apiService, sessionCache, cartRepository);
        }

        case 1: { // ServiceApi
          ServiceApi apiService = appComponent.provideRetrofitProvider.get().create(ServiceApi.class);
          Preconditions.checkNotNullFromProvides(apiService);
          return (T) apiService;
        }

        case 2: { // Retrofit
          OkHttpClient client = appComponent.provideOkHttpClientProvider.get();
          Moshi moshi = appComponent.provideMoshiProvider.get();
          Retrofit.Builder builder = new Retrofit.Builder();
          Objects.requireNonNull(client, "client == null");
          builder.client(client);
          // The base URL comes from the system property rolly.baseUrl when it is set, and from the
          // built-in default otherwise.
          builder.baseUrl(System.getProperty("rolly.baseUrl", "https://api.shop.example"));
          // Without Moshi no converter can be added, so the failure is reported and null is
          // returned instead of a Retrofit.
          if (moshi != null) {
            MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
            builder.addConverterFactory(converterFactory);
            return (T) builder.build();
          }
          NullCheckReporter.report("moshi == null");
          return null;
        }

        case 3: { // OkHttpClient
          OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
          TimeUnit unit = TimeUnit.SECONDS;
          // Read waits up to 40 s, connect up to 60 s, and callTimeout caps the whole call,
          // including redirects and retries, at 100 s.
          builder.readTimeout(40L, unit);
          builder.connectTimeout(60L, unit);
          builder.callTimeout(100L, unit);
          // On API 25 and below the bundled certificate is added to the trusted set
          if (Build.VERSION.SDK_INT <= 25) {
            // No platform certificates are added, so on these versions the trust manager built
            // here holds only this one certificate, and server chains must lead to it.
            HandshakeCertificates.Builder certificatesBuilder = new HandshakeCertificates.Builder();
            X509Certificate certificate = Certificates.rootCertificate();
            certificatesBuilder.addTrustedCertificate(certificate);
            HandshakeCertificates certificates = certificatesBuilder.build();
            builder.sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager());
          }
          return (T) builder.build();
        }

        case 4: { // Moshi
          Moshi.Builder builder = new Moshi.Builder();
          // Dates are read and written as RFC 3339 strings; added factories keep the order they
          // were added in.
          builder.add(Date.class, new Rfc3339DateJsonAdapter().nullSafe());
          return (T) builder.build();
        }

        case 5: { // JsonConverter
          Moshi moshi = appComponent.provideMoshiProvider.get();
          return (T) new JsonConverter(moshi);
        }

        case 6: { // AppStateContract
          // Resolving these six dependencies opens the database (case 10) and picks the cipher
          // (case 8) before the repository exists.
          SecureStorage secureStorage = appComponent.provideDeviceInfoProvider.get();
          SharedPreferences preferences = appComponent.providePreferencesProvider.get();
          JsonConverter sessionCache = appComponent.provideSessionCacheProvider.get();
          BoxStore store = appComponent.provideBoxStoreProvider.get();
          CartRepository cartRepository = appComponent.provideLocalDataSourceProvider.get();
          AppConfig appConfig = appComponent.provideBoxFactoryProvider.get();
          return (T) new AppStateRepository(secureStorage, preferences, sessionCache, store, cartRepository, appConfig);
        }

        case 7: { // SecureStorage
          // The context is cast to AndroidContext, so a ContextModule holding any other type fails
          // here with ClassCastException.
          AndroidContext context = (AndroidContext) appComponent.contextModule.context;
          StringCipher cipher = appComponent.provideSettingsRepositoryProvider.get();
          return (T) new SecureStorage(context, cipher);
        }

        case 8: { // StringCipher
          Context context = (AndroidContext) appComponent.contextModule.context;
          SharedPreferences preferences = appComponent.providePreferencesProvider.get();
          Object cipher;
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
            // cipher is assigned before loadKey runs, so it must be reset here; otherwise a
            // keystore cipher without a key would be returned.
            cipher = null;
          }
          // Fall back to a cipher keyed by a random id kept in preferences
          if (cipher == null) {
            // The random id is stored under ksp with apply(), which updates the in-memory
            // preferences at once and writes to disk later. Later launches reuse the same id.
            String password = preferences.getString("ksp", null);
            if (password == null) {
              password = UUID.randomUUID().toString();
              preferences.edit().putString("ksp", password).apply();
            }
            PasswordCipher fallbackCipher = new PasswordCipher();
            cipher = fallbackCipher;
            // Each fallback cipher gets its own SecureRandom.
            fallbackCipher.random = new SecureRandom();
            fallbackCipher.password = password;
          }
          return (T) cipher;
        }

        case 9: { // SharedPreferences
          // Mode 0 is Context.MODE_PRIVATE.
          SharedPreferences sharedPreferences = ((AndroidContext) appComponent.contextModule.context).getSharedPreferences("app.sp", 0);
          Preconditions.checkNotNullFromProvides(sharedPreferences);
          return (T) sharedPreferences;
        }

        case 10: { // BoxStore
          AndroidContext context = (AndroidContext) appComponent.contextModule.context;
          SharedPreferences preferences = appComponent.providePreferencesProvider.get();
          // With no stored db_version the file is database_0.db. If it fails to open, version 1 is
          // stored and database_1.db is opened. A second failure propagates to the caller.
          int version = preferences.getInt("db_version", 0);
          String name = "database_" + version + ".db";
          try {
            return (T) BoxStoreFactory.createBoxStore(context, name);
          } catch (Throwable e) {
            Log.e("AppModule", "open database error", e);
            // Move on to a new database file when the current one cannot be opened
            int nextVersion = version + 1;
            String nextName = "database_" + nextVersion + ".db";
            // commit() writes synchronously, so the new version is on disk before the retry, and
            // the next launch starts from the new file.
            preferences.edit().putInt("db_version", nextVersion).commit();
            return (T) BoxStoreFactory.createBoxStore(context, nextName);
          }
        }

        case 11: // CartRepository
        // CartRepository shares the cached BoxStore, Moshi and preferences with the rest of the
        // graph.
        return (T) new CartRepository(appComponent.provideBoxStoreProvider.get(), (AndroidContext) appComponent.contextModule.context, appComponent.provideMoshiProvider.get(), appComponent.providePreferencesProvider.get());

        case 12: { // AppConfig
          BoxStore store = appComponent.provideBoxStoreProvider.get();
          // AppConfig uses the same BoxStore instance that CartRepository and AppStateRepository
          // use.
          return (T) new AppConfig(store);
        }

        case 13: { // RequestManager
          RequestManager requestManager = Glide.with((AndroidContext) appComponent.contextModule.context);
          // checkNotNullFromProvides throws NullPointerException if Glide returns null, so a null
          // is never cached.
          Preconditions.checkNotNullFromProvides(requestManager);
          return (T) requestManager;
        }

        case 14: { // Drawable
          Context context = (AndroidContext) appComponent.contextModule.context;
          // The drawable is resolved against the context's current theme; a null result throws in
          // the check below.
          Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), 2131231136, context.getTheme());
          Preconditions.checkNotNullFromProvides(drawable);
          return (T) drawable;
        }

        case 15: { // AnalyticsTracker
          return (T) new DefaultAnalyticsTracker();
        }

        case 16: { // JsonAdapter<Menu>
          Moshi moshi = appComponent.provideMoshiProvider.get();
          SharedPreferences preferences = appComponent.providePreferencesProvider.get();
          return (T) new MenuJsonAdapter();
        }

        // An id with no case fails with AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
