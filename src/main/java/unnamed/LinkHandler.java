package unnamed;

import android.app.Activity;

/**
 * UrlHandler under the name the order details give it.
 */
public final class LinkHandler {
    private LinkHandler() {
    }

    public static boolean handle(String url, Activity activity) {
        return UrlHandler.handle(url, activity);
    }
}
