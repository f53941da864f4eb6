/*
 * Handles the browser screen's toolbar menu. The open-in-browser item starts an ACTION_VIEW intent
 * for the screen's URL; any other item returns false and is left to other handlers.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.browser.BrowserFragment;

/**
 * The browser's menu: opens the shown link in another browser.
 */
public final class MenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final BrowserFragment fragment;

    public MenuItemListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_open_browser) {
            return false;
        }
        // The cast expects the lazy value to be the screen's BrowserArgs.
        String url = ((BrowserArgs) fragment.viewModelLazy.getValue()).url;
        // A failure from startActivity, such as no app to open the link, is swallowed, and the
        // click still counts as handled.
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Throwable ignored) {
        }
        return true;
    }
}
