/*
 * Static precondition helpers that return quietly when their condition holds and otherwise hand
 * the failure to ArgumentErrors or StateErrors, together with a Compose alpha shortcut, a lateinit
 * failure helper and null-safe equality. The shared INSTANCE also acts as a FlagValueSource, whose
 * getCurrentContext returns the value currently held by FlagSupplier.holder.
 */
package unnamed;

import java.util.List;

public final class Checks implements FlagValueSource {
    public static final Checks INSTANCE = new Checks();

    /**
     * An alpha of exactly 1.0f returns the same modifier unchanged. Any other value, such as 0.5f,
     * wraps it with AlphaKt.alpha.
     */
    public static final androidx.compose.ui.Modifier withAlpha(androidx.compose.ui.Modifier modifier, float f) {
        if (f == 1.0f) {
            return modifier;
        }
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, f);
    }

    /**
     * A false condition goes to ArgumentErrors.fail. The message variant below takes the message
     * first and the condition second.
     */
    public static void checkArgument(boolean z) {
        if (z) {
            return;
        }
        ArgumentErrors.fail();
    }

    public static void checkArgumentWithMessage(String str, boolean z) {
        if (z) {
            return;
        }
        ArgumentErrors.fail(str);
    }

    /**
     * Valid indexes are 0 through i2 - 1. With i2 = 4, index 3 passes and index 4 or -1 throws.
     * With i2 = 0, every index throws.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException();
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj != null) {
            return;
        }
        // checkNotNull and checkState both fail through StateErrors.fail. The message variants use
        // StateErrors.throwIllegalState instead.
        StateErrors.fail();
    }

    /**
     * Calling getClass dereferences target, so a null target throws NullPointerException. A
     * non-null target has no other effect.
     */
    public static void checkNotNullReceiver(CheckTarget target) {
        target.getClass();
    }

    /**
     * The object comes first here, while the two other message variants take the message first.
     */
    public static void checkNotNullWithMessage(Object obj, String str) {
        if (obj != null) {
            return;
        }
        StateErrors.throwIllegalState(str);
    }

    public static void checkState(boolean z) {
        if (z) {
            return;
        }
        StateErrors.fail();
    }

    public static void checkStateWithMessage(String str, boolean z) {
        if (z) {
            return;
        }
        StateErrors.throwIllegalState(str);
    }

    /**
     * Reads the value through FlagSupplier.holder at each call, so each call sees whatever that
     * holder supplies at that moment.
     */
    @Override
    public Object getCurrentContext() {
        List registeredFlags = FlagRegistry.flags;
        return FlagSupplier.holder.get().readValue();
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
