/*
 * Holds a captcha id and image string read from JSON.
 */
package ru.albevio.rolly.data

import android.graphics.Bitmap
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class CaptchaResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "image") val image: String? = null,
    @Transient var bitmap: Bitmap? = null
)
