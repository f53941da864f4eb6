package unnamed;

import android.content.Context;

/**
 * Whether a fragment may hand out its context before it is attached; never in this app.
 */
public final class GetContextFix {
    private GetContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return false;
    }
}
