package unnamed;

/**
 * How a sign-in code is asked for: type is the CodeType value, SMS.
 */
public final class RequestCodeConfig {
    public final int type;

    public RequestCodeConfig(int type) {
        this.type = type;
    }

    public static RequestCodeConfig current() {
        return new RequestCodeConfig(CodeType.SMS.value);
    }
}
