/*
 * Builds the view models whose constructors need injected arguments, taking every argument from
 * the app component's providers at the moment a model is created. KEYS names the classes handled
 * here, and create has one case for each of them, matched by the class's fully qualified name. A
 * class added to KEYS also needs a matching case in create; otherwise create throws for it.
 * Nothing is cached between calls, so each call builds a new object.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Set;

import ru.albevio.rolly.ui.activities.main.orders.OrdersViewModel;

/**
 * Creates the view models whose constructors take injected arguments, from the app component's
 * providers.
 */
public final class ViewModelComponent {
    /**
     * Set.of makes this set unmodifiable and throws while the class loads if any class is listed
     * twice, so each class may appear only once.
     */
    public static final Set<Class<?>> KEYS = Set.of(SelectCityViewModel.class, InputPhoneViewModel.class, InputCodeViewModel.class,
            MenuViewModel.class, FavoritesViewModel.class, SearchViewModel.class, StoriesViewModel.class, ProductDetailViewModel.class,
            LocalStorageRepository.class,
            // Cart, ordering and orders
            OrdersViewModel.class, OrderViewModel.class, PdfViewModel.class, CartViewModel.class, PromocodesViewModel.class,
            OrderingViewModel.class,
            NotificationsViewModel.class,
            UserSettingsViewModel.class,
            BonusesViewModel.class,
            WheelViewModel.class,
            ContactsViewModel.class,
            AddressesViewModel.class,
            PointsViewModel.class,
            MapAddressViewModel.class,
            AddressViewModel.class);

    /**
     * Read again on every create call, so each argument is whatever that provider's get() returns
     * at that moment.
     */
    public final AppComponent appComponent;

    public ViewModelComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Chooses the constructor from the class's name, builds the model, and passes it through
     * modelClass.cast, which checks it against the requested type. For example,
     * create(CartViewModel.class) matches "unnamed.CartViewModel" and passes resources, the
     * session manager and the box store, in that order.
     */
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Matching is by name string, not by Class object. A mistyped label still compiles and
        // only fails at run time, through the default branch.
        switch (modelClass.getName()) {
            case "unnamed.SelectCityViewModel":
                // The argument order follows each constructor and is not the same across cases:
                // some put the session manager first, others resources first.
                return modelClass.cast(new SelectCityViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get(), appComponent.provideBoxStoreProvider.get()));
            case "unnamed.InputPhoneViewModel":
                return modelClass.cast(new InputPhoneViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get(), appComponent.provideBoxStoreProvider.get()));
            case "unnamed.InputCodeViewModel":
                return modelClass.cast(new InputCodeViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get()));
            case "unnamed.MenuViewModel":
                // This is the only case that takes the analytics tracker and the menu cache.
                return modelClass.cast(new MenuViewModel(appComponent.provideResourcesProvider.get(),
                        appComponent.provideSessionManagerProvider.get(), appComponent.provideBoxStoreProvider.get(),
                        appComponent.provideAnalyticsTrackerProvider.get(), appComponent.provideMenuCacheProvider.get()));
            // This is the only case that takes the preferences provider.
            case "unnamed.LocalStorageRepository":
                return modelClass.cast(new LocalStorageRepository(appComponent.provideResourcesProvider.get(),
                        appComponent.providePreferencesProvider.get(), appComponent.provideBoxStoreProvider.get(),
                        appComponent.provideSessionManagerProvider.get()));
            case "unnamed.FavoritesViewModel":
                return modelClass.cast(new FavoritesViewModel(appComponent.provideResourcesProvider.get(),
                        appComponent.provideSessionManagerProvider.get()));
            case "unnamed.SearchViewModel":
                return modelClass.cast(new SearchViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get()));
            case "unnamed.StoriesViewModel":
                return modelClass.cast(new StoriesViewModel(appComponent.provideResourcesProvider.get(),
                        appComponent.provideSessionManagerProvider.get()));
            case "unnamed.ProductDetailViewModel":
                return modelClass.cast(new ProductDetailViewModel(appComponent.provideResourcesProvider.get(),
                        appComponent.provideSessionManagerProvider.get()));
            // Cart, ordering and orders
            case "ru.albevio.rolly.ui.activities.main.orders.OrdersViewModel":
                return modelClass.cast(new OrdersViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get(), appComponent.provideBoxStoreProvider.get()));
            case "unnamed.OrderViewModel":
                return modelClass.cast(new OrderViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get()));
            case "unnamed.CartViewModel":
                return modelClass.cast(new CartViewModel(appComponent.provideResourcesProvider.get(),
                        appComponent.provideSessionManagerProvider.get(), appComponent.provideBoxStoreProvider.get()));
            case "unnamed.OrderingViewModel":
                return modelClass.cast(new OrderingViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get(), appComponent.provideBoxStoreProvider.get()));
            case "unnamed.PromocodesViewModel":
                return modelClass.cast(new PromocodesViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get()));
            case "unnamed.PdfViewModel":
                // Takes only the API service, and no other case uses that provider.
                return modelClass.cast(new PdfViewModel(appComponent.provideApiServiceProvider.get()));
            case "unnamed.NotificationsViewModel":
                return modelClass.cast(new NotificationsViewModel(appComponent.provideSessionManagerProvider.get()));
            case "unnamed.UserSettingsViewModel":
                return modelClass.cast(new UserSettingsViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get()));
            case "unnamed.BonusesViewModel":
                return modelClass.cast(new BonusesViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get()));
            case "unnamed.WheelViewModel":
                return modelClass.cast(new WheelViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get()));
            case "unnamed.ContactsViewModel":
                return modelClass.cast(new ContactsViewModel(appComponent.provideResourcesProvider.get(),
                        appComponent.provideBoxStoreProvider.get(), appComponent.provideSessionManagerProvider.get()));
            case "unnamed.AddressesViewModel":
                return modelClass.cast(new AddressesViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get()));
            case "unnamed.PointsViewModel":
                return modelClass.cast(new PointsViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get()));
            case "unnamed.MapAddressViewModel":
                // The last argument is the constant LocationSource.NONE, not a provided value.
                return modelClass.cast(new MapAddressViewModel(appComponent.provideResourcesProvider.get(),
                        appComponent.provideResourcesProvider.get(), appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideBoxStoreProvider.get(), LocationSource.NONE));
            case "unnamed.AddressViewModel":
                return modelClass.cast(new AddressViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get()));
            default:
                // Reached for any class without a case; the message gives its full name.
                throw new IllegalArgumentException("No injected view model for " + modelClass.getName());
        }
    }
}
