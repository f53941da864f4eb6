package unnamed;

import android.content.SharedPreferences;

import io.objectbox.BoxStore;

public final class LocalStorageRepository extends ViewModel {
    public final AppStorage remoteDataSource;
    public final SharedPreferences preferences;
    public final BoxStore boxStore;
    public final ApiHelper dispatcher;

    public LocalStorageRepository(
            AppStorage remoteDataSource,
            SharedPreferences preferences,
            BoxStore boxStore,
            ApiHelper dispatcher
    ) {
        super();
        this.remoteDataSource = remoteDataSource;
        this.preferences = preferences;
        this.boxStore = boxStore;
        this.dispatcher = dispatcher;
    }
}
