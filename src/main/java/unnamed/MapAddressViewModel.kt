package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Point
import io.objectbox.BoxStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.AddressSuggestion
import ru.albevio.rolly.data.GeoAddressGeocodeRequest
import ru.albevio.rolly.data.SuggestionsRequest

class MapAddressViewModel(
    private val settings: AppStateContract,
    private val dataSource: AppStateContract,
    private val apiClient: ApiHelper,
    private val boxStore: BoxStore,
    private val locationSource: LocationSource
) : ViewModel() {

    val cityName: String?

    val streetText = MutableLiveData("")

    @JvmField val suggestions = MutableLiveData<List<AddressSuggestion>>(emptyList())

    @JvmField val selectedSuggestion = MutableLiveData<AddressSuggestion?>()

    val centerPoint = MutableLiveData<Point?>()

    val suggestedPoint = MutableLiveData<Point?>()

    val addressResult = MutableLiveData<AddressResult?>()

    @JvmField val suggestionsLoading = MutableLiveData(false)

    val geocodingInProgress = MutableLiveData(true)

    private val userId = dataSource.getUserId()

    @JvmField var city = dataSource.getCity()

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
            val cityName = cityName?.trim().orEmpty().replace(' ', ',')
            if (cityName.isNotEmpty()) {
                val withSpaces = normalizeAddress(normalizedAddress.substringAfter(cityName, normalizedAddress).replace(' ', ','))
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
            suggestionsLoading.value = false
            return
        }

        suggestionsLoading.value = true
        val result = apiClient.safeCall(SuggestionsCall(apiClient, SuggestionsRequest(suggestionLimit, query, city?.id ?: 0L), null))

        // Any non-success result shows an empty list rather than an error.
        val list = if (result is Result.Success<*>) result.data as List<AddressSuggestion> else emptyList()
        suggestions.value = list
        // Takes the first suggestion that has both coordinates, or null if none has them.
        suggestedPoint.value = list.firstNotNullOfOrNull { suggestion ->
            val lat = suggestion.lat
            val lon = suggestion.lon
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

    // The map screen's names for the state above, and what it asks for.

    /** True while the address at the map's center is being found. */
    @JvmField val geocoding: MutableLiveData<Boolean> = geocodingInProgress

    /** The address found at the map's center, or null. */
    @JvmField val geocodeResult: MutableLiveData<AddressResult?> = addressResult

    /** True while the chosen address is being made ready to hand back. */
    @JvmField val addressLoading = MutableLiveData(false)

    /** Messages for the user, each shown once. */
    @JvmField val messages = MutableLiveData<Event<String>>()

    /** The address the user confirmed, handed back to the screen that opened the map. */
    @JvmField val savedAddress = MutableLiveData<Address?>()

    fun api(): ApiHelper = apiClient

    /** The pending suggestion lookup, to cancel when a suggestion is chosen. */
    fun streetJob(): Job? = streetJob

    /** The pending lookup at the map's center, to cancel when a suggestion is chosen. */
    fun mapJob(): Job? = mapJob

    /** The camera stopped at point: its address is looked up. */
    fun reverseGeocode(point: Point) = onMapCenterChanged(point)

    fun getDefaultCenter(): Point = getCityCenter()

    /** The user typed text: suggestions are looked up for it. */
    fun search(text: String) = onStreetChanged(text)

    /**
     * Confirms the address: the one found at the map's center, or else the chosen suggestion when
     * it has a house and a point. Without a house number nothing is handed back and a message
     * asks for it.
     */
    fun save(base: Address?) {
        val found = addressResult.value
        val suggestion = selectedSuggestion.value
        val address = base ?: Address()
        when {
            found != null -> {
                address.street = found.street
                address.house = found.house
                address.formattedAddress = found.fullAddress
                address.lat = found.latitude
                address.lon = found.longitude
            }
            suggestion != null && !suggestion.house.isNullOrBlank() && suggestion.lat != null && suggestion.lon != null -> {
                address.street = suggestion.street
                address.house = suggestion.house
                address.formattedAddress = suggestion.addressValue
                address.lat = suggestion.lat
                address.lon = suggestion.lon
            }
            else -> {
                messages.value = Event("Укажите номер дома")
                return
            }
        }
        address.locality = address.locality ?: cityName
        savedAddress.value = address
    }

    /** The address the server finds at the point: the street nearest to it, with a house. */
    private suspend fun CoroutineScope.reverseGeocode(point: Point): String? {
        val result = apiClient.safeCall {
            apiClient.api.geocodeAddress(GeoAddressGeocodeRequest("${point.latitude()},${point.longitude()}"), DefaultHeaders.cachedHeaders)
        }
        val answer = (result as? Result.Success)?.data ?: return null
        return if (answer.isOk == true) answer.addressValue else null
    }

    private companion object {
        val POSTAL_CODE_PATTERN = "\\d{6}".toRegex()
        val POSTAL_CODE_PREFIX_PATTERN = "^\\d{6}\\s*,?\\s*".toRegex()
        val HOUSE_PATTERN = "\\b\\d+[А-Яа-яA-Za-z]?(?:[/-]\\d+[А-Яа-яA-Za-z]?)?$".toRegex()
    }
}
