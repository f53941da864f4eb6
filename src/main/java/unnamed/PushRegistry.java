package unnamed;

/**
 * What the push service needs for a new push token: the app state that keeps it and the server
 * access that registers it.
 */
public final class PushRegistry {
    public final AppStateContract storage;
    public final ApiHelper api;

    public PushRegistry(AppStateContract storage, ApiHelper api) {
        this.storage = storage;
        this.api = api;
    }
}
