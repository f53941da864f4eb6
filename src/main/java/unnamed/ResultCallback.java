/*
 * Callback interface that receives an l21 result through onEvent.
 */
package unnamed;

public interface ResultCallback {
    void onEvent(l21 result);
}
