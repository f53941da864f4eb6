package unnamed;

import android.content.Context;

/**
 * The application context module: hands the application to the providers that need a context.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
