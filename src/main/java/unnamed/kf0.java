package unnamed;

import android.content.Context;

/**
 * The application context module: hands the application to the providers that need a context.
 */
public final class kf0 {
    public final Context a;

    public kf0(Context a) {
        this.a = a;
    }
}
