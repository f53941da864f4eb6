package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts a text on the device's clipboard, to paste it elsewhere (a promo code into the order).
 */
public final class Clipboard {
    private Clipboard() {
    }

    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null && text != null) {
            manager.setPrimaryClip(ClipData.newPlainText("promocode", text));
        }
    }
}
