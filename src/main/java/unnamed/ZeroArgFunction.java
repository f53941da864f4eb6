package unnamed;

/**
 * A function taking no arguments and returning R.
 */
public interface ZeroArgFunction<R> extends FunctionDelegate<R> {
   R invoke();
}
