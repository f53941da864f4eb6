/*
 * Reads the browser screen's two required string arguments out of a navigation Bundle, and
 * fromBundle checks that both keys exist before it builds the value.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The browser screen's arguments: the toolbar title and the link to open.
 */
public final class BrowserArgs implements NavArgs {
    public final String title;
    public final String url;

    public BrowserArgs(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public static BrowserArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read, so the bundle unparcels its values with the
        // app's classes.
        bundle.setClassLoader(BrowserArgs.class.getClassLoader());
        // Only the key's presence is checked: a key stored with a null value passes and gives a
        // null field.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        return new BrowserArgs(bundle.getString("title"), bundle.getString("url"));
    }
}
