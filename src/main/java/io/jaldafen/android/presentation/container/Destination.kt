/*
 * Sealed set of two destination kinds: a stateless launcher singleton, or a destination identified
 * by class name.
 */
package io.jaldafen.android.presentation.container

internal sealed interface Destination {

    data object AppLauncher : Destination

    data class Named(val className: String) : Destination
}
