package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import io.objectbox.BoxStore;

import ru.albevio.rolly.GeoAddressMigrationWorker;
import ru.albevio.rolly.OfflineUpdateWorker;

/**
 * Builds the app's workers with the server access, the store and the app state they need; any
 * other worker falls back to WorkManager's default factory.
 */
public final class RollyWorkerFactory extends WorkerFactory {
    public final ApiHelper caller;
    public final AppStateContract storage;
    public final BoxStore store;

    public RollyWorkerFactory(ApiHelper caller, AppStateContract storage, BoxStore store) {
        this.caller = caller;
        this.storage = storage;
        this.store = store;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (workerClassName.equals(OfflineUpdateWorker.class.getName())) {
            return new OfflineUpdateWorker(appContext, workerParameters, caller, store);
        }
        if (workerClassName.equals(GeoAddressMigrationWorker.class.getName())) {
            return new GeoAddressMigrationWorker(appContext, workerParameters, caller, store, storage);
        }
        return null;
    }
}
