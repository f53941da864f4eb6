package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** List lookups the ordering screen makes: first, first or null, element at an index or null. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T firstOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T getOrNull(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
