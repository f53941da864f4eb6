package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The address list's arguments: close_button shows the back arrow instead of the close icon, and
 * select_mode lets a tap choose the address for ordering instead of opening it.
 */
public final class AddressesArgs implements NavArgs {
    public final boolean altNavigationIcon;
    public final boolean selectMode;

    public AddressesArgs(boolean altNavigationIcon, boolean selectMode) {
        this.altNavigationIcon = altNavigationIcon;
        this.selectMode = selectMode;
    }

    public static AddressesArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AddressesArgs.class.getClassLoader());
        return new AddressesArgs(bundle.getBoolean("close_button", false), bundle.getBoolean("select_mode", false));
    }
}
