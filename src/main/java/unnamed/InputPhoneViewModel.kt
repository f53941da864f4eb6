package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import io.objectbox.BoxStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared by the sign-in screens (registration, phone, VK ID, MAX code): the server, the stored app
 * state that keeps the sign-in flow in progress, whether a request is running, and the phone that
 * was typed when the phone screen's view went away.
 */
class InputPhoneViewModel(
    @JvmField val api: ApiHelper,
    @JvmField val repository: AppStateContract,
    @JvmField val boxStore: BoxStore,
) : ViewModel() {
    /** True while a sign-in request runs. */
    @JvmField val loadingView = MutableLiveData(false)

    private val searchQuery = MutableLiveData<String?>()

    /** The phone kept for the phone screen, with its +7 prefix, or null. */
    @JvmField val searchQueryView: LiveData<String?> = searchQuery

    fun setSearchQuery(phone: String?) {
        searchQuery.value = phone
    }

    /** Saves a step of the sign-in flow, so that a restart soon after resumes it. */
    fun addFilter(state: AuthFlowState) {
        repository.saveAuthFlow(state)
    }

    /** Forgets the kept phone and any running request's progress, as the phone screen is left. */
    fun reset() {
        searchQuery.value = null
        loadingView.value = false
    }

    /**
     * Checks a code sent to the MAX messenger for the MAX session. A right code signs the user in
     * before the answer is given.
     */
    fun verifyMaxCode(sessionId: String?, code: String): LiveData<Result<*>> = liveData(viewModelScope.coroutineContext) {
        FlowCollector<Any?> { emit(it as Result<*>) }.verifyMaxCode(this@InputPhoneViewModel, code, sessionId ?: "")
    }
}
