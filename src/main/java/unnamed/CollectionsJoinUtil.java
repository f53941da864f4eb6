package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * joinToString with the defaults mask of its callers: bit 1 separator, 2 prefix, 4 postfix, 8
 * limit, 16 truncated, 32 transform; a set bit takes the default (", ", "", "", -1, "...", none).
 */
public final class CollectionsJoinUtil {
    private CollectionsJoinUtil() {
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
