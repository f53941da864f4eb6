/*
 * Serves one activity as its component. injectMainActivity fills three MainActivity fields from
 * the app component's providers, and getFactoryConfig pairs ViewModelComponent.KEYS with a
 * ViewModelComponent over the same app component. Fragment builders come straight from the app
 * component.
 */
package unnamed;

import android.app.Activity;

import ru.albevio.rolly.ui.activities.main.MainActivity;

/**
 * The component of one activity: injects MainActivity's fields from the app component's providers
 * and hands out the view model factory configuration.
 */
public final class ActivityComponent implements ViewModelFactorySupport.ActivityEntryPoint {
    public final AppComponent appComponent;
    public final Activity activity;

    public ActivityComponent(AppComponent appComponent, Activity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
    }

    public void injectMainActivity(MainActivity mainActivity) {
        mainActivity.caller = appComponent.provideSessionManagerProvider.get();
        mainActivity.storage = appComponent.provideResourcesProvider.get();
        mainActivity.boxStore = appComponent.provideBoxStoreProvider.get();
    }

    @Override
    public ViewModelFactorySupport.FactoryConfig getFactoryConfig() {
        // A new ViewModelComponent is made on each call.
        return new ViewModelFactorySupport.FactoryConfig(ViewModelComponent.KEYS, new ViewModelComponent(appComponent));
    }

    public FragmentComponentBuilder fragmentComponentBuilder() {
        return appComponent.fragmentComponentBuilder();
    }
}
