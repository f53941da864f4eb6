/*
 * Factory that builds a new ViewModelImpl from five providers on each get call.
 */
package unnamed;

public final class DependencyFactory implements Factory {
    public final Provider<ConfigStore> configStoreProvider;
    public final Provider<NetworkClient> networkClientProvider;
    public final Provider<Storage> storageProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<Clock> clockProvider;

    public DependencyFactory(Provider<ConfigStore> configStoreProvider, Provider<NetworkClient> networkClientProvider, Provider<Storage> storageProvider, Provider<Analytics> analyticsProvider, Provider<Clock> clockProvider) {
        this.configStoreProvider = configStoreProvider;
        this.networkClientProvider = networkClientProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // The first four providers are resolved right here. The clock provider is handed on as a
        // LazyValue: it is used directly when it already is one and is otherwise wrapped in a
        // ProviderAdapter, so get is not called on it here.
        return new ViewModelImpl(this.configStoreProvider.get(), this.networkClientProvider.get(), this.storageProvider.get(), this.analyticsProvider.get(), this.clockProvider instanceof LazyValue ? (LazyValue) this.clockProvider : new ProviderAdapter<>(this.clockProvider));
    }
}
