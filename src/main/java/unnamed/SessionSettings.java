package unnamed;

/**
 * Settings of the current sign-in session: the way the code is requested (SMS or call).
 */
public final class SessionSettings {
    private static final SessionSettings INSTANCE = new SessionSettings();

    public int mode;

    private SessionSettings() {
    }

    public static SessionSettings getInstance() {
        return INSTANCE;
    }
}
