package unnamed;

/**
 * The cart as the server keeps it, reached through the API with the app state beside it.
 */
public final class StatefullCartRepository {
    public final ServiceApi api;
    public final AppStateContract storage;

    public StatefullCartRepository(ServiceApi api, AppStateContract storage) {
        this.api = api;
        this.storage = storage;
    }
}
