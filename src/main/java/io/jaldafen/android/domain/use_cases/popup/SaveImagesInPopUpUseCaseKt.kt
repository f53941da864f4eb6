/*
 * Turns the background images of a pop-up message's blocks into full URLs and hands the list to
 * FilesSaver in a background coroutine. Blocks are scanned row by row in order. Absolute http or
 * https URLs pass through unchanged, and all other paths get the storage base plus the app id in
 * front.
 */
package io.jaldafen.android.domain.use_cases.popup

import io.jaldafen.android.core.util.Log
import io.jaldafen.android.data.network.wss_responses.PopUpMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FilesSaver

private val storageBaseUrl = "https://files.cdn.example/message-images/"

fun saveImages(message: PopUpMessage, appId: String?) {

    val currentAppId = appId ?: ""

    val baseUrl = "$storageBaseUrl$currentAppId/"

    val images = mutableListOf<String>()

    for (row in message.rows) {
        for (block in row.blocks) {
            val backgroundImageUrl = block.backgroundImage
            // Null and empty image values are skipped.
            if (backgroundImageUrl?.isNotEmpty() == true) {

                // Relative image paths are resolved against the app's storage folder
                val imageUrlFormatted = if (backgroundImageUrl.startsWith("http://") || backgroundImageUrl.startsWith("https://")) {
                    backgroundImageUrl
                } else {
                    baseUrl + backgroundImageUrl
                }

                images.add(imageUrlFormatted)
            }
        }
    }

    if (images.isNotEmpty()) {

        // The function returns before saving finishes, and any failure is only logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                FilesSaver.saveFiles(baseUrl, images)
            } catch (ex: Throwable) {
                Log.e("saveImages()", ex)
            }
        }
    }
}
