package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * Lets the app that receives a share intent read its files: the URIs go into the intent's clip data
 * with the read grant.
 */
public final class UriPermissionHelper {
    private UriPermissionHelper() {
    }

    public static void grantUriPermissions(Intent intent, List<Uri> uris) {
        ClipData clip = ClipData.newRawUri(null, uris.get(0));
        for (int i = 1; i < uris.size(); i++) {
            clip.addItem(new ClipData.Item(uris.get(i)));
        }
        intent.setClipData(clip);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
