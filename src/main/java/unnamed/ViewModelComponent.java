package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Set;

/**
 * Creates the view models whose constructors take injected arguments, from the app component's
 * providers.
 */
public final class ViewModelComponent {
    public static final Set<Class<?>> KEYS = Set.of(SelectCityViewModel.class, InputPhoneViewModel.class, InputCodeViewModel.class,
            MenuViewModel.class,
            LocalStorageRepository.class,
            NotificationsViewModel.class,
            UserSettingsViewModel.class,
            BonusesViewModel.class,
            WheelViewModel.class,
            ContactsViewModel.class,
            AddressesViewModel.class,
            PointsViewModel.class,
            MapAddressViewModel.class);

    public final AppComponent appComponent;

    public ViewModelComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public <T extends ViewModel> T create(Class<T> modelClass) {
        switch (modelClass.getName()) {
            case "unnamed.SelectCityViewModel":
                return modelClass.cast(new SelectCityViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get(), appComponent.provideBoxStoreProvider.get()));
            case "unnamed.InputPhoneViewModel":
                return modelClass.cast(new InputPhoneViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get(), appComponent.provideBoxStoreProvider.get()));
            case "unnamed.InputCodeViewModel":
                return modelClass.cast(new InputCodeViewModel(appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideResourcesProvider.get()));
            case "unnamed.MenuViewModel":
                return modelClass.cast(new MenuViewModel(appComponent.provideResourcesProvider.get(),
                        appComponent.provideSessionManagerProvider.get(), appComponent.provideBoxStoreProvider.get(),
                        appComponent.provideAnalyticsTrackerProvider.get(), appComponent.provideMenuCacheProvider.get()));
            case "unnamed.LocalStorageRepository":
                return modelClass.cast(new LocalStorageRepository(appComponent.provideResourcesProvider.get(),
                        appComponent.providePreferencesProvider.get(), appComponent.provideBoxStoreProvider.get(),
                        appComponent.provideSessionManagerProvider.get()));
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
                return modelClass.cast(new MapAddressViewModel(appComponent.provideResourcesProvider.get(),
                        appComponent.provideResourcesProvider.get(), appComponent.provideSessionManagerProvider.get(),
                        appComponent.provideBoxStoreProvider.get(), LocationSource.NONE));
            default:
                throw new IllegalArgumentException("No injected view model for " + modelClass.getName());
        }
    }
}
