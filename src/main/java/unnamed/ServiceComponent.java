package unnamed;

import ru.albevio.rolly.push.FirebaseMsgService;

/**
 * The component of a service: injects the push service's fields from the app component's
 * providers.
 */
public final class ServiceComponent implements MessageServiceCallback {
    public final AppComponent appComponent;

    public ServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void attach(FirebaseMsgService service) {
        service.pushController = new PushRegistry(appComponent.provideResourcesProvider.get(),
                appComponent.provideSessionManagerProvider.get());
    }
}
