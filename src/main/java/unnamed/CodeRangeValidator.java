/*
 * Accepts exactly the codes 0 through 4; anything else, such as 5 or -1, is out of range.
 */
package unnamed;

public final class CodeRangeValidator implements CodeValidator {
    public static final CodeRangeValidator INSTANCE = new CodeRangeValidator();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
