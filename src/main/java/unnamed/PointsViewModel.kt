package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.albevio.rolly.data.PickPoint

/**
 * The pick-up points of the city: the stored ones at once, then the server's; one is chosen for
 * ordering.
 */
class PointsViewModel(
    @JvmField val api: ApiHelper,
    @JvmField val storage: AppStateContract,
) : ViewModel() {
    @JvmField val points = MutableLiveData<List<PickPoint>>(ArrayList<PickPoint>(storage.pickPoints as Collection<PickPoint>))

    init {
        viewModelScope.launch { load() }
    }

    suspend fun load(): Boolean {
        val result = api.safeCall { CartHelper.loadPoints(storage.userId, api, storage) }
        if (result !is Result.Success) return false
        points.value = result.data
        return true
    }

    /** Keeps the point as the one to pick the order up from. */
    fun choose(point: PickPoint) {
        storage.setSelectedPickPoint(point)
    }
}
