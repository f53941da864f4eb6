package unnamed;

import ru.albevio.rolly.R;

/**
 * Opens a web page in the app's browser screen.
 */
public final class OpenWebAction extends PageDirections {
    public OpenWebAction(String title, String url) {
        super(title, url);
    }

    @Override
    public int getActionId() {
        return R.id.navigation_payment;
    }
}
