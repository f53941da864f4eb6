/*
 * Opens a system chooser to send one zip file as soon as the object is constructed. The file is
 * exposed through FileProvider. The intent carries the calling package and activity under both the
 * AndroidX and the older support-library extra keys. Nothing happens if the holder's fragment has
 * no activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class ShareLogsCoroutine(private val activityRef: ActivityHolder, private val zipFile: File) {
    private fun share(file: File)
    {
        val activity = activityRef.fragment.activity ?: return
        val fileUri: Uri? = FileProvider.getUriForFile(activity, "ru.albevio.rolly.provider", file)

        val shareIntent = Intent().setAction(Intent.ACTION_SEND)
        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.packageName)
        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.packageName)
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        // Try to find the origin activity from the context
        var context: Context = activity
        var sentFromActivity: Activity? = null
        // Unwraps ContextWrapper base contexts until an Activity turns up. Since the starting
        // context is already the fragment's activity, the loop stops on its first pass.
        while (context is ContextWrapper) {
            if (context is Activity) {
                sentFromActivity = context
                break
            }
            context = context.baseContext
        }
        if (sentFromActivity != null) {
            val activityComponent = sentFromActivity.componentName
            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", activityComponent)
            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", activityComponent)
        }
        shareIntent.setType("application/zip")
        val uris = if (fileUri != null) arrayListOf(fileUri) else null
        when {
            // There is at most one URI here, so this multi-stream branch is not taken.
            uris != null && uris.size > 1 -> {
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE)
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                UriPermissionHelper.grantUriPermissions(shareIntent, uris)
            }
            uris != null && uris.isNotEmpty() -> {
                shareIntent.setAction(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_STREAM, uris[0])
                UriPermissionHelper.grantUriPermissions(shareIntent, uris)
            }
            else -> {
                // With no URI, the stream, the clip data and the read-grant flag are cleared, so
                // the intent carries no attachment.
                shareIntent.setAction(Intent.ACTION_SEND)
                shareIntent.removeExtra(Intent.EXTRA_STREAM)
                shareIntent.clipData = null
                shareIntent.flags = shareIntent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
            }
        }

        // The chooser intent itself also gets the read-URI grant flag, whichever branch ran above.
        activity.startActivity(Intent.createChooser(shareIntent, "Send logs").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
    /**
     * Creating an instance performs the whole share; no other call is needed.
     */
    init {
        share(zipFile)
    }
}
