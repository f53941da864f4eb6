/*
 * Two-argument function returning R, extending FunctionDelegate with the same result type.
 */
package unnamed;

public interface Function2<P1, P2, R> extends FunctionDelegate<R> {
   R invoke(P1 first, P2 second);
}
