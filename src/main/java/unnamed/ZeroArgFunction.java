/*
 * Narrows Kotlin's Function0 to a typed invoke that takes no arguments and returns R.
 */
package unnamed;

public interface ZeroArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
   R invoke();
}
