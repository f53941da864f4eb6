package unnamed

import androidx.lifecycle.ViewModel

/**
 * The bonuses screen: the balance kept in storage and the server it is loaded from.
 */
class BonusesViewModel(
    @JvmField val api: ApiHelper,
    @JvmField val repository: AppStateContract,
) : ViewModel()
