package unnamed

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import io.objectbox.BoxStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.albevio.rolly.R
import ru.albevio.rolly.data.City

open class SelectCityViewModel(
    val scope: ApiHelper, val repository: AppStateContract,
    val boxStore: BoxStore
) : ViewModel() {
    private val loadingState = MutableLiveData(false)
    val citiesResult = MutableLiveData<Result<List<City>>>()
    private val messageState = MutableLiveData<Event<Int>>()
    val messages: LiveData<Event<Int>> get() = messageState
    val searchState = loadingState.switchMap(CityItemsMapper(this))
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

    /**
     * Shows the loaded cities through the current search text, or reports that loading failed.
     */
    fun onCitiesLoaded() {
        val result = citiesResult.value
        if (result is Result.Success) {
            filterCities(cityName)
        } else if (result is Result.Error || result is Result.Failure) {
            messageState.value = Event(R.string.selectCity_loadError)
        }
    }

    /**
     * Keeps the cities whose names start with the query, ignoring case; an empty or null query
     * keeps them all. The query is remembered for cities that load later.
     */
    fun filterCities(query: String?) {
        cityName = query
        val result = citiesResult.value as? Result.Success<List<City>> ?: return
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = FilterCitiesCoroutine(this, result.data, query.orEmpty(), null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Stores the chosen city and tells the screen to go on.
     */
    fun selectCity(city: City) {
        repository.setCity(city)
        selectedCityEvent.value = Event(city)
    }
}
