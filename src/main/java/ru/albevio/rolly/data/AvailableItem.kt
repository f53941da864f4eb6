package ru.albevio.rolly.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.GenerateAdapter

/**
 * All fields default to null, so a no-argument instance is valid.
 */
@GenerateAdapter(generateAdapter = true)
@Parcelize
class AvailableItem(
    val amount: Float? = null,
    val name: String? = null,
    val unit: String? = null
) : Parcelable
