/*
 * A collection interface that can be observed and also exposes its backing source as a t66.
 */
package unnamed;

public interface ObservableRecords<E> extends hf1, ObservableCollection<E> {
    t66 getSource();
}
