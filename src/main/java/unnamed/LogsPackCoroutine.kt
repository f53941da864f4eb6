/*
 * Zips the app's log files into a dated archive in a tmp folder and hands it to ShareLogsCoroutine
 * on the main thread. The archive path is kept in preferences under "lzip", so each run deletes
 * the previous archive first. With no log files, nothing is done. A failure while zipping or
 * sharing is logged and swallowed.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogsPackCoroutine(private val ctx: Context, private val pref: SharedPreferences?, private val activityRef: ActivityHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    private suspend fun pack() {
        val logs = File(ctx.filesDir, "logs")
        logs.listFiles()?.takeIf { it.isNotEmpty() }?.let { logFiles ->
            // Remove the previous zipped file (if exists).
            pref?.getString("lzip", null)?.let { File(it).delete() }
            val tmp = File(ctx.filesDir, "tmp")
            if (!tmp.exists()) {
                tmp.mkdirs()
            }
            // The name contains only the day, so a second pack on the same day reuses the same
            // file name; that is why an existing file is deleted below.
            val fileFormat = SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN).format(Date())
            val zipFile = File(tmp, "log_$fileFormat.zip")
            if (zipFile.exists()) {
                zipFile.delete()
            }
            // The path is saved before zipping, so it is recorded even if zipping fails.
            pref?.edit()?.putString("lzip", zipFile.absolutePath)?.apply()

            try {
                ZipUtils.zipFiles(logFiles, zipFile)

                // Constructing ShareLogsCoroutine starts the share from its init, so construction
                // happens on the main dispatcher.
                withContext(Dispatchers.Main) {
                    ShareLogsCoroutine(activityRef,zipFile)
                }
            } catch (ex: Throwable) {
                Log.e("LogsPacker", ex.message, ex)
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        pack()
    }
}
