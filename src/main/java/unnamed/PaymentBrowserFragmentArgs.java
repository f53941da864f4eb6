/*
 * Reads the payment browser's title and address out of a navigation Bundle, failing fast when the
 * address is absent.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the payment browser: the toolbar title and the page's address, which is required.
 */
public final class PaymentBrowserFragmentArgs implements NavArgs {
    public final String title;
    public final String url;

    public PaymentBrowserFragmentArgs(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public static PaymentBrowserFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(PaymentBrowserFragmentArgs.class.getClassLoader());
        // A url key stored with a null value counts as missing; title is not checked, so it may
        // come back null.
        if (!bundle.containsKey("url") || bundle.getString("url") == null) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        return new PaymentBrowserFragmentArgs(bundle.getString("title"), bundle.getString("url"));
    }
}
