package ru.albevio.rolly.data

import android.graphics.Bitmap
import unnamed.GenerateAdapter
import unnamed.Json

/**
 * bitmap carries the transient mark and defaults to null, unlike id and image.
 */
@GenerateAdapter(generateAdapter = true)
class CaptchaResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "image") val image: String? = null,
    @Transient var bitmap: Bitmap? = null
)
