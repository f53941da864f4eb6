/*
 * Abstract x96 subclass; b casts its second argument to Integer, throwing ClassCastException for
 * any other type, and passes it to check.
 */
package unnamed;

public abstract class AbstractIntegerChecker<T> extends x96 {
    public AbstractIntegerChecker(String str) {
        super(str);
    }

    public static void check(Integer value) {
        value.getClass();
        check(value);
    }

    @Override
    public final void b(Object thisRef, Object obj) {
        check((Integer) obj);
    }
}
