package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in an installed app that handles it; false when none does or it cannot be started.
 */
public final class IntentResolver {
    private IntentResolver() {
    }

    public static boolean tryOpen(String url, Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
