/*
 * Collects the app component and one fragment, then makes a FragmentComponent from them. A builder
 * can build more than once, and every component built shares the one app component.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Objects;

/**
 * Builds the component of one fragment from the app component.
 */
public final class FragmentComponentBuilder {
    public final AppComponent appComponent;
    public Fragment fragment;

    public FragmentComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment fails here with NullPointerException, not later in build.
        this.fragment = Objects.requireNonNull(fragment);
        return this;
    }

    public FragmentComponent build() {
        // build before fragment was called throws, naming androidx.fragment.app.Fragment in the
        // message.
        if (fragment == null) {
            throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
        }
        return new FragmentComponent(appComponent, fragment);
    }
}
