package unnamed;

/**
 * A sized source of elements read by index, as IndexedIterator2 walks it.
 */
public interface IndexedSource {
    int size();

    Object get(int index);
}
