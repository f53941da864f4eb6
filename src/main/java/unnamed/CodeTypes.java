package unnamed;

/**
 * The code type a code screen starts with before its arguments or saved state say otherwise.
 */
public final class CodeTypes {
    private CodeTypes() {
    }

    public static CodeType defaultType() {
        return CodeType.SMS;
    }
}
