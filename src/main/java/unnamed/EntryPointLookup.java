/*
 * Reaches the dependency component. get casts either a holder's generated component or the object
 * itself to the wanted type. fromApplication requires the application context to be a holder.
 */
package unnamed;

import android.content.Context;

/**
 * Finds a component entry point on a component holder, and the app component from any context.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static <T> T get(Class<T> type, Object owner) {
        if (owner instanceof GeneratedComponentHolder) {
            return type.cast(((GeneratedComponentHolder) owner).generatedComponent());
        }
        return type.cast(owner);
    }

    public static AppComponentBase fromApplication(Context context) {
        Context application = context.getApplicationContext();
        // An application that is not a holder fails here, with its class named in the message.
        if (!(application instanceof GeneratedComponentHolder)) {
            throw new IllegalStateException("The activity must be attached to the injecting application. Found: "
                    + application.getClass());
        }
        return (AppComponentBase) ((GeneratedComponentHolder) application).generatedComponent();
    }
}
