package unnamed;

import android.app.Activity;

/**
 * Gives the app the first chance at a link before the browser. The app opens no web link of its
 * own, so every link goes to the browser (false).
 */
public final class UrlHandler {
    private UrlHandler() {
    }

    public static boolean handle(String url, Activity activity) {
        return false;
    }
}
