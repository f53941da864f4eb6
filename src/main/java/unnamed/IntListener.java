/*
 * Callback that receives a single int value when a selection is made.
 */
package unnamed;

public interface IntListener {
    void onSelected(int value);
}
