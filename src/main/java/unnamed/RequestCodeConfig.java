package unnamed;

/**
 * How a sign-in code is requested now: the code type value the code screen is given.
 */
public final class RequestCodeConfig {
    public final int type;

    public RequestCodeConfig(int type) {
        this.type = type;
    }

    public static RequestCodeConfig current() {
        return new RequestCodeConfig(CodeTypes.defaultType().value);
    }
}
