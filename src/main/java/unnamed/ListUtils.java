package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List lookups the ordering screen makes, in its argument order: Kotlin's first, firstOrNull, getOrNull. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T first(List<T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T getOrNull(int index, List<T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
