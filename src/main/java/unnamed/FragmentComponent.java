/*
 * Fills a fragment's fields from the app component's providers and builds its view model factory
 * configuration. FragmentComponentBuilder creates one per fragment, and all of its work reads the
 * shared AppComponent. getFactoryConfig pairs ViewModelComponent.KEYS with a ViewModelComponent
 * built from that app component. inject tests the target against each known fragment type in turn
 * and sets that type's fields from the matching providers.
 */
package unnamed;

import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;
import androidx.fragment.app.Fragment;

import ru.albevio.rolly.ui.activities.main.favorites.FavoritesFragment;
import ru.albevio.rolly.ui.activities.main.menu.MenuFragment;
import ru.albevio.rolly.ui.activities.main.search.SearchFragment;
import ru.albevio.rolly.ui.activities.main.stories.StoriesFragment;
import ru.albevio.rolly.ui.activities.main.order.OrderFragment;
import ru.albevio.rolly.ui.activities.main.ordering.RepeatOrderDialogFragment;
import ru.albevio.rolly.ui.activities.main.orders.OrdersFragment;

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
        // A new ViewModelComponent is built on every call, so two configurations taken from the
        // same fragment component do not share one instance.
        return new ViewModelFactorySupport.FactoryConfig(ViewModelComponent.KEYS, new ViewModelComponent(appComponent));
    }

    /**
     * Fills the fields of the target passed in, not of the stored fragment. The checks are
     * separate ifs, not else-ifs, so a target of several listed types gets every matching branch.
     * A fragment of none of them is left as it was. Each field takes its own get call on its
     * provider.
     */
    public void inject(Fragment target) {
        if (target instanceof MenuFragment) {
            MenuFragment menu = (MenuFragment) target;
            // Most screens get the same pair: a Glide request manager and the
            // provideAgencyPlaceholderProvider drawable, though their field names differ from type
            // to type.
            menu.glide = appComponent.provideGlideRequestManagerProvider.get();
            menu.placeholder = appComponent.provideAgencyPlaceholderProvider.get();
        }
        if (target instanceof FavoritesFragment) {
            FavoritesFragment favorites = (FavoritesFragment) target;
            favorites.glideRequest = appComponent.provideGlideRequestManagerProvider.get();
            favorites.iconPlaceHolder = appComponent.provideAgencyPlaceholderProvider.get();
        }
        if (target instanceof SearchFragment) {
            SearchFragment search = (SearchFragment) target;
            search.glideRequest = appComponent.provideGlideRequestManagerProvider.get();
            search.iconPlaceHolder = appComponent.provideAgencyPlaceholderProvider.get();
        }
        if (target instanceof StoriesFragment) {
            StoriesFragment stories = (StoriesFragment) target;
            stories.glideRequest = appComponent.provideGlideRequestManagerProvider.get();
            stories.iconPlaceHolder = appComponent.provideAgencyPlaceholderProvider.get();
        }
        if (target instanceof ProductDetailFragment) {
            ProductDetailFragment product = (ProductDetailFragment) target;
            product.glideRequest = appComponent.provideGlideRequestManagerProvider.get();
            product.iconPlaceHolder = appComponent.provideAgencyPlaceholderProvider.get();
        }
        // Cart, ordering and orders
        if (target instanceof OrdersFragment) {
            OrdersFragment orders = (OrdersFragment) target;
            orders.glideRequest = appComponent.provideGlideRequestManagerProvider.get();
            orders.placeholder = appComponent.provideAgencyPlaceholderProvider.get();
        }
        if (target instanceof OrderFragment) {
            OrderFragment order = (OrderFragment) target;
            order.glideRequest = appComponent.provideGlideRequestManagerProvider.get();
            order.iconPlaceHolder = appComponent.provideAgencyPlaceholderProvider.get();
        }
        if (target instanceof RepeatOrderDialogFragment) {
            RepeatOrderDialogFragment repeat = (RepeatOrderDialogFragment) target;
            // This dialog gets no Glide fields, only the session manager as caller and the
            // resources provider's value as storage.
            repeat.caller = appComponent.provideSessionManagerProvider.get();
            repeat.storage = appComponent.provideResourcesProvider.get();
        }
        if (target instanceof OrderingFragment) {
            ((OrderingFragment) target).glideRequest = appComponent.provideGlideRequestManagerProvider.get();
        }
        if (target instanceof NotificationDetailDialog) {
            ((NotificationDetailDialog) target).glideRequest = appComponent.provideGlideRequestManagerProvider.get();
        }
    }
}
