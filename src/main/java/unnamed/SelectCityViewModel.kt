package unnamed

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.objectbox.BoxStore
import ru.albevio.rolly.data.City

open class SelectCityViewModel(
    val scope: ApiHelper, val repository: LocalStorage,
    val boxStore: BoxStore
) : ViewModel() {
    private val loadingState = MutableLiveData(false)
    val citiesResult = MutableLiveData<LoadResult<List<City>>>()
    private val messageState = MutableLiveData<Event<Int>>()
    val messages: LiveData<Event<Int>> get() = messageState
    val searchState = n28.a(loadingState, CityItemsMapper(this))
    val progressState = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> get() = progressState
    private val reloadState: MutableLiveData<Boolean> = MutableLiveData()
    val selectedCityEvent = MutableLiveData<Event<City>>()
    /**
     * Returns the same mutable object as selectedCityEvent, not a read-only view.
     */
    val selectedCity get() = selectedCityEvent
    val cityList = MutableLiveData<List<City>>()
    var cityName: String? = null
    private val grayColor = Color.parseColor("#999999")

    init {
        // Created as false and set true here before any observer attaches, so observers first see
        // loading.
        loadingState.value = true
    }
}
