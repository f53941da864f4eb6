package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.albevio.rolly.data.UserAuthResponse

/**
 * The code screen's access to the server and the stored app state: new codes and captchas are
 * asked for by the screen's coroutines, and a typed code is checked here. A right code signs the
 * user in; each check's answer comes once through codeResult.
 */
class InputCodeViewModel(
    @JvmField val apiClient: ApiHelper,
    @JvmField val repository: AppStateContract,
) : ViewModel() {
    /** True while a request runs. */
    @JvmField val loading = MutableLiveData(false)

    private val checkResult = MutableLiveData<Event<Result<UserAuthResponse>>>()

    @JvmField val codeResult: LiveData<Event<Result<UserAuthResponse>>> = checkResult

    fun checkCode(phone: String, code: String) {
        viewModelScope.launch {
            loading.value = true
            val result = withContext(Dispatchers.IO) {
                apiClient.safeCall(CheckCodeCall(apiClient, repository, phone, code, null))
            }
            loading.value = false
            checkResult.value = Event(result)
        }
    }
}
