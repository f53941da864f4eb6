package unnamed

/**
 * Handed to the push service when the menu asks it for a push token for viewModel.
 */
class PushTokenCallback(@JvmField val viewModel: MenuViewModel)
