package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.albevio.rolly.data.UpdateUserRequest
import ru.albevio.rolly.data.User

/**
 * Saves the profile form to the server (PUT /user/update/v2) and keeps the user the server answers
 * with, so the form shows the saved values after a restart. A failed save changes nothing.
 */
class SaveSettingsBlock(
    private val viewModel: UserSettingsViewModel,
    private val name: String?,
    private val gender: Int?,
    private val birthDate: String?,
    private val hasChildren: Boolean?,
    private val email: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.api
        val result = api.safeCall {
            api.api.updateUser(UpdateUserRequest(name, birthDate, gender, hasChildren, email), DefaultHeaders.cachedHeaders)
        }
        if (result !is Result.Success) return
        val saved = result.data
        val old = viewModel.repository.user
        viewModel.repository.setUser(
            User(
                saved.id, old?.phone, old?.userPhone, saved.email, saved.fullName, saved.isEnabled, saved.lastVisitAt,
                saved.description, saved.cardLoyalty, saved.sale?.let { Math.round(it) }, saved.score?.let { Math.round(it) },
                saved.cityId, saved.createdAt, saved.updatedAt, saved.phoneFormatted ?: old?.phoneFormatted,
                saved.birthDate, saved.sex, saved.hasChildren
            )
        )
    }
}
