package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File

/**
 * The PDF viewer's state: the downloaded document, kept in the app's cache under a name made from
 * its address, so a document is downloaded once.
 */
class PdfViewModel(@JvmField val api: ServiceApi) : ViewModel() {
    @JvmField val fileLiveData = MutableLiveData<File>()
    @JvmField val state: LiveData<File> = fileLiveData

    fun buildFile(context: Context, fileName: String): File {
        val dir = File(context.cacheDir, "pdf").apply { mkdirs() }
        val name = fileName.substringAfterLast('/').substringBefore('?').ifEmpty { "document.pdf" }
        return File(dir, "${Integer.toHexString(fileName.hashCode())}_$name")
    }
}

/** The PDF viewer's state under the name its download job gives it. */
typealias PdfViewViewModel = PdfViewModel
