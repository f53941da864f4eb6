/*
 * Supplies a view model provider whose factory builds a ComponentViewModel holding a
 * SavedStateHandleHolder over the creation extras. Because the view model lives in the owner's
 * store, the holder outlives configuration changes. Clearing the view model drops the held extras.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps, in a view model that survives configuration changes, the holder of an activity's saved
 * state extras.
 */
public final class RetainedComponentFactory {
    public final ViewModelStoreOwner storeOwner;
    public final Context context;

    public RetainedComponentFactory(ComponentActivity activity) {
        this.storeOwner = activity;
        this.context = activity;
    }

    public static ViewModelProvider createProvider(ViewModelStoreOwner owner, Context context) {
        return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // The requested class is ignored: every request gets a ComponentViewModel, and the
                // cast only holds when that is the class asked for.
                return (T) new ComponentViewModel(new SavedStateHandleHolder(extras));
            }
        });
    }

    public static final class ComponentViewModel extends ViewModel {
        public final SavedStateHandleHolder savedStateHolder;

        public ComponentViewModel(SavedStateHandleHolder savedStateHolder) {
            this.savedStateHolder = savedStateHolder;
        }

        @Override
        protected void onCleared() {
            // Runs when the owner's store is cleared for good. The extras are released, while
            // canSetExtras keeps its value.
            savedStateHolder.extras = null;
        }
    }
}
