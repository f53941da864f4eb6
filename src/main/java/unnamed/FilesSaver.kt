package unnamed

import io.jaldafen.android.lib.CarrotLib
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/** Keeps files of the chat (pop-up images) on the device, so a pop-up shows without the network. */
object FilesSaver {
    private val client by lazy { OkHttpClient() }

    /** The folder the saved files go to. */
    fun directory(): File = File(CarrotLib.libComponents.context.filesDir, "chat_files").apply { mkdirs() }

    /**
     * Downloads each of [urls] once into [directory]: a url under [baseUrl] keeps its path there,
     * any other its last path segment. Throws on the first download that fails.
     */
    fun saveFiles(baseUrl: String, urls: List<String>) {
        for (url in urls) {
            val name = if (url.startsWith(baseUrl)) url.removePrefix(baseUrl) else url.substringAfterLast('/')
            val target = File(directory(), name.replace('/', '_'))
            if (target.exists()) continue
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                val part = File(target.path + ".part")
                part.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                if (!part.renameTo(target)) throw IOException("Cannot save $url")
            }
        }
    }
}
