package unnamed

import io.jaldafen.android.core.main.SdkConfig
import io.jaldafen.android.data.repositories.SettingsRepository
import java.util.Locale

/** The messenger settings the dialog opens with: the signed-in chat user's, null before sign-in. */
object SettingsProvider {
    fun getSettings(): SettingsEntity? {
        val settings = SettingsRepository.getInstance().settingsObject ?: return null
        // Operators' status is not known without the socket: 3 (unknown).
        return SettingsEntity(
            settings.userId, false, null, false, null, false, null, false, null, false, null, false, null,
            null, null, null, false, "{}", null, SdkConfig.appId, 3, null, null, false, ArrayList<Any>(), null,
            Locale.getDefault().language,
        )
    }
}
