/*
 * Holds an optional amount, name and unit, read from JSON by a generated Moshi adapter and
 * parcelable.
 */
package ru.albevio.rolly.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
class AvailableItem(
    val amount: Float? = null,
    val name: String? = null,
    val unit: String? = null
) : Parcelable
