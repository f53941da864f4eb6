/*
 * Reads the PDF viewer's title and address from a navigation Bundle, throwing
 * IllegalArgumentException when either is missing.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the PDF viewer: the toolbar title and the document's address, both required.
 */
public final class PdfViewFragmentArgs implements NavArgs {
    public final String title;
    public final String url;

    public PdfViewFragmentArgs(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public static PdfViewFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(PdfViewFragmentArgs.class.getClassLoader());
        // Only the key's presence is checked, so a title stored as null passes and comes back
        // null.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // For url a null value counts as missing, unlike title.
        if (!bundle.containsKey("url") || bundle.getString("url") == null) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        return new PdfViewFragmentArgs(bundle.getString("title"), bundle.getString("url"));
    }
}
