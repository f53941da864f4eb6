package unnamed;

import androidx.browser.customtabs.CustomTabsIntent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a value the receiver keeps lazily. Kind 1: the stories screen's way to open a story's
 * link, a custom tab.
 */
public final class LazyInitializer extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Object receiver;

    public LazyInitializer(int kind, Object receiver) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return new CustomTabsIntent.Builder().setShowTitle(true).build();
        }
        throw new IllegalStateException("Unknown lazy value " + kind);
    }
}
