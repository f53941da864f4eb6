package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Point
import io.objectbox.BoxStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.albevio.rolly.data.AddressSuggestion
import ru.albevio.rolly.data.SuggestionsRequest

class MapAddressViewModel(
    private val settings: AppSettings,
    private val dataSource: AppStorage,
    private val apiClient: ApiHelper,
    private val boxStore: BoxStore,
    private val locationSource: LocationSource
) : ViewModel() {

    val cityName: String?

    val streetText = MutableLiveData("")

    val suggestions = MutableLiveData<List<AddressSuggestion>>(emptyList())

    val selectedSuggestion = MutableLiveData<AddressSuggestion?>()

    val centerPoint = MutableLiveData<Point?>()

    val suggestedPoint = MutableLiveData<Point?>()

    val addressResult = MutableLiveData<AddressResult?>()

    val suggestionsLoading = MutableLiveData(false)

    val geocodingInProgress = MutableLiveData(true)

    private val userId = dataSource.getUserId()

    private var city = dataSource.getCity()

    private val suggestionLimit = 10

    private var mapJob: Job? = null

    private var streetJob: Job? = null

    init {
        cityName = city?.name
    }

    fun getCityCenter(): Point {
        // Fallback coordinates, used when no city is stored.
        val lat = city?.lat ?: 55.7558
        val lon = city?.lon ?: 37.6173
        return Point.fromLngLat(lon, lat)
    }

    /**
     * Each map move cancels the pending lookup. Reverse geocoding starts only after the map has
     * rested for 450 ms, so fast panning sends one request.
     */
    fun onMapCenterChanged(point: Point) {
        selectedSuggestion.value = null
        addressResult.value = null
        geocodingInProgress.value = true
        mapJob?.cancel()
        mapJob = viewModelScope.launch {
            delay(450)
            resolveAddressAt(point)
        }
    }

    fun onStreetChanged(street: String) {
        streetText.value = street
        selectedSuggestion.value = null
        addressResult.value = null
        geocodingInProgress.value = false
        // Typing cancels any pending map lookup, so a late geocoding result cannot overwrite the
        // typed street.
        mapJob?.cancel()
        streetJob?.cancel()
        streetJob = viewModelScope.launch {
            // Debounce: a suggestion request is sent only after 350 ms without further typing.
            delay(350)
            fetchSuggestions(street)
        }
    }

    private suspend fun resolveAddressAt(point: Point) {
        val address = withContext(Dispatchers.IO) { reverseGeocode(point) }
        // A null or blank address leaves the street text and result unchanged, but the progress
        // flag is still cleared.
        if (!address.isNullOrBlank()) {
            var normalizedAddress = normalizeAddress(address.trim())
            val cityName = cityName?.trim().orEmpty()
            if (cityName.isNotEmpty()) {
                val withSpaces = normalizeAddress(bj7.K(normalizedAddress, cityName, normalizedAddress).replace(' ', ','))
                // The city-adjusted text is used only if it is non-blank.
                if (withSpaces.isNotBlank()) {
                    normalizedAddress = withSpaces
                }
            }
            streetText.value = normalizedAddress
            addressResult.value = extractStreetAndHouse(normalizedAddress, point)
        }
        geocodingInProgress.value = false
    }

    private suspend fun fetchSuggestions(query: String) {
        // Queries shorter than 3 characters never reach the server. They clear both the list and
        // the suggested point.
        if (query.length < 3) {
            suggestions.value = emptyList()
            suggestedPoint.value = null
            return
        }

        suggestionsLoading.value = true
        val result = apiClient.request(SuggestionsCall(apiClient, SuggestionsRequest(suggestionLimit, query, userId), null))

        // Any non-success result shows an empty list rather than an error.
        val list = if (result is ApiResult.Success<*>) result.value as List<AddressSuggestion> else emptyList()
        suggestions.value = list
        // Takes the first suggestion that has both coordinates, or null if none has them.
        suggestedPoint.value = list.firstNotNullOfOrNull { suggestion ->
            val lat = suggestion.latitude
            val lon = suggestion.longitude
            if (lat == null || lon == null) null else Point.fromLngLat(lon, lat)
        }
        suggestionsLoading.value = false
    }

    /**
     * Drops comma-separated parts that are exactly six digits, then turns spaces into commas. For
     * example, "123456, Main St 5" becomes "Main,St,5".
     */
    private fun normalizeAddress(address: String): String {
        return address
            .split(',')
            .map { it.trim() }
            .filterNot { POSTAL_CODE_PATTERN.matches(it) }
            .joinToString(", ")
            .replace(POSTAL_CODE_PREFIX_PATTERN, "")
            .replace(' ', ',')
    }

    private fun extractStreetAndHouse(address: String, point: Point): AddressResult? {
        val cleanAddress = address.trim().trim(',')
        if (cleanAddress.isBlank()) {
            return null
        }

        // The house must end the text: digits, an optional letter, then an optional "/" or "-"
        // part. For "Main,St,12A", house is "12A" and street is "Main,St". Returns null on no
        // match.
        val houseMatch = HOUSE_PATTERN.find(cleanAddress) ?: return null
        val house = houseMatch.value.trim()
        val street = cleanAddress.substring(0, houseMatch.range.first).trim().trim(',')

        if (street.isBlank() || house.isBlank()) {
            return null
        }

        return AddressResult(
            street = street,
            house = house,
            fullAddress = cleanAddress,
            latitude = point.latitude(),
            longitude = point.longitude()
        )
    }

    private companion object {
        val POSTAL_CODE_PATTERN = "\\d{6}".toRegex()
        val POSTAL_CODE_PREFIX_PATTERN = "^\\d{6}\\s*,?\\s*".toRegex()
        val HOUSE_PATTERN = "\\b\\d+[А-Яа-яA-Za-z]?(?:[/-]\\d+[А-Яа-яA-Za-z]?)?$".toRegex()
    }
}
