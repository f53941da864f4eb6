package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ru.albevio.rolly.R;

/**
 * From the contacts to the app's browser with a document: its title and link.
 */
public final class OpenWebDocumentDirections implements NavDirections {
    public final String title;
    public final String url;

    public OpenWebDocumentDirections(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public int getActionId() {
        return R.id.action_navigation_contacts_to_browser;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        return bundle;
    }
}
