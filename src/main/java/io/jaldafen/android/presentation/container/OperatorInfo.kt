/*
 * Immutable pair of operator name and avatar URL; either may be null.
 */
package io.jaldafen.android.presentation.container

internal data class OperatorInfo(val name: String?, val avatarUrl: String?)
