package unnamed;

import android.view.View;

/**
 * Consumes long clicks on the bottom-bar items, so no tooltip shows.
 */
public final class NavItemLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
