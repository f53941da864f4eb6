package unnamed

import android.util.Log
import io.jaldafen.android.core.logging.SdkLogCategory
import io.jaldafen.android.core.logging.SdkLogLevel

/**
 * The chat SDK's logger: writes to the Android log under "ChatSdk/<category>" the messages at or
 * above [level].
 */
object SdkLogger {
    @JvmStatic
    var level: SdkLogLevel = SdkLogLevel.INFO

    @JvmStatic
    @JvmOverloads
    fun log(
        level: SdkLogLevel,
        category: SdkLogCategory,
        tag: String,
        message: String,
        throwable: Throwable? = null,
        fields: Map<String, Any?>? = null,
    ) {
        if (level == SdkLogLevel.NONE || level.ordinal > this.level.ordinal) return
        val text = if (fields.isNullOrEmpty()) "$tag: $message" else "$tag: $message $fields"
        val logTag = "ChatSdk/${category.name}"
        RecentLogBuffer.add("${level.name} $logTag $text")
        when (level) {
            SdkLogLevel.ERROR -> Log.e(logTag, text, throwable)
            SdkLogLevel.WARN -> Log.w(logTag, text, throwable)
            SdkLogLevel.INFO -> Log.i(logTag, text, throwable)
            SdkLogLevel.DEBUG -> Log.d(logTag, text, throwable)
            else -> Log.v(logTag, text, throwable)
        }
    }

    /** The form Java callers use: the trailing mask tells which of the last two were left out. */
    @JvmStatic
    fun log(
        level: SdkLogLevel,
        category: SdkLogCategory,
        tag: String,
        message: String,
        throwable: Throwable?,
        fields: Map<String, Any?>?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ) = log(level, category, tag, message, throwable, fields)

    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) =
        log(SdkLogLevel.ERROR, SdkLogCategory.GENERAL, tag, message, throwable)
}
