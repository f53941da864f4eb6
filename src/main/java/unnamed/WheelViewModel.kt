package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.albevio.rolly.data.WheelPlayResult
import ru.albevio.rolly.data.WheelPriceItem

/**
 * The lucky wheel: its prizes, the spins the user has left and the plays sent to the server.
 */
class WheelViewModel(
    @JvmField val apiHelper: ApiHelper,
    @JvmField val currentSettings: AppStateContract,
) : ViewModel() {
    /** The prizes in the wheel's order: segment i is prices[i]. */
    @JvmField var prices: List<WheelPriceItem>? = null

    /** Spins left, as the last wheel status said. */
    @JvmField var spinCount: Int = currentSettings.wheelStatus?.availablePlays ?: 0

    init {
        viewModelScope.launch { loadStatus() }
    }

    /** One play on the server; each call sends a new request. */
    fun play(): LiveData<Result<WheelPlayResult?>> = WheelPlayFlow(this).asLiveData()

    /** Loads the wheel status in the background and then runs done, when it could be had. */
    fun refreshStatus(done: () -> Unit) {
        viewModelScope.launch { if (loadStatus()) done() }
    }

    /** Loads the wheel status and keeps it; false when it cannot be had. */
    suspend fun loadStatus(): Boolean {
        val result = apiHelper.safeCall { apiHelper.getWheelStatusJob() }
        if (result !is Result.Success) return false
        currentSettings.setWheelStatus(result.data)
        spinCount = result.data.availablePlays ?: 0
        return true
    }
}
