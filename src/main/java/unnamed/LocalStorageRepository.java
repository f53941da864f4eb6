/*
 * ViewModel that only holds four collaborators given at construction: an app-state contract,
 * SharedPreferences, an ObjectBox store and an ApiHelper. It adds no behaviour of its own.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import io.objectbox.BoxStore;

public final class LocalStorageRepository extends ViewModel {
    public final AppStateContract remoteDataSource;
    public final SharedPreferences preferences;
    public final BoxStore boxStore;
    public final ApiHelper dispatcher;

    public LocalStorageRepository(
            AppStateContract remoteDataSource,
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
