/*
 * Receives a single state value of type S through accept.
 */
package unnamed;

public interface Callback4<S> {
    void accept(S state);
}
