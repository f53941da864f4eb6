package unnamed

import androidx.lifecycle.ViewModel

/**
 * The user's settings screen: the stored user and device settings, and the server the profile is
 * saved to.
 */
class UserSettingsViewModel(
    @JvmField val api: ApiHelper,
    @JvmField val repository: AppStateContract,
) : ViewModel()
