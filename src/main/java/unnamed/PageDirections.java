package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Opens a screen that shows the page at url under title.
 */
public abstract class PageDirections implements NavDirections {
    public final String title;
    public final String url;

    protected PageDirections(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        return bundle;
    }
}
