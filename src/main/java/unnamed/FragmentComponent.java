package unnamed;

import androidx.fragment.app.Fragment;

import ru.albevio.rolly.ui.activities.main.menu.MenuFragment;

/**
 * The component of one fragment: hands out the view model factory configuration; fragments'
 * injected fields are set by inject.
 */
public final class FragmentComponent implements ViewModelFactorySupport.ActivityEntryPoint {
    public final AppComponent appComponent;
    public final Fragment fragment;

    public FragmentComponent(AppComponent appComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.fragment = fragment;
    }

    @Override
    public ViewModelFactorySupport.FactoryConfig getFactoryConfig() {
        return new ViewModelFactorySupport.FactoryConfig(ViewModelComponent.KEYS, new ViewModelComponent(appComponent));
    }

    public void inject(Fragment target) {
        if (target instanceof MenuFragment) {
            MenuFragment menu = (MenuFragment) target;
            menu.glide = appComponent.provideGlideRequestManagerProvider.get();
            menu.placeholder = appComponent.provideAgencyPlaceholderProvider.get();
        }
        if (target instanceof NotificationDetailDialog) {
            ((NotificationDetailDialog) target).glideRequest = appComponent.provideGlideRequestManagerProvider.get();
        }
    }
}
