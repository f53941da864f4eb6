package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A value screens observe; post may be called from any thread.
 */
public final class ObservableValue<T> extends MutableLiveData<T> {
    public ObservableValue() {
        super();
    }

    public ObservableValue(T value) {
        super(value);
    }

    public void post(T value) {
        postValue(value);
    }
}
