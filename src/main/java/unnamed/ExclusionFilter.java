/*
 * Shared predicate that returns true for any fm.a item that is not an ir5 and false for ir5 items.
 */
package unnamed;

public final class ExclusionFilter extends Lambda implements Function1 {
    public static final ExclusionFilter INSTANCE = new ExclusionFilter(1);

    @Override
    public final Object invoke(Object obj) {
        // A null argument is not an ir5, so it yields true.
        return Boolean.valueOf(!(((fm.a) obj) instanceof ir5));
    }

    public ExclusionFilter(int i) {
        super(i);
    }
}
