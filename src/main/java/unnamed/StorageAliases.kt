package unnamed

/**
 * The app's state store under the name some Kotlin screens give it.
 */
typealias RollyStorage = AppStateContract
