package unnamed;

/**
 * Makes the phone screen's request holder, set to an SMS code.
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ScopeHolder create() {
        ScopeHolder holder = new ScopeHolder();
        holder.deviceId = CodeType.SMS.value;
        return holder;
    }
}
