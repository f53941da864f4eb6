/*
 * Fetches a named file for the PDF viewer unless a non-empty local copy already exists, and in
 * both cases posts the local file to the view model's fileLiveData. The caller's Ref holder gets
 * the target file before any network work, so the catch block can still reach and delete a partly
 * written file. Failures are logged rather than rethrown, so observers just see no new value.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class PdfDownloadCoroutine(private val viewModel: PdfViewViewModel,
                                    private val context: Context,
                                    private val fileName: String,
                                    private val fileHolder: Ref.ObjectRef<File>) : suspend (CoroutineScope) -> Unit {
    /** The download as a coroutine block launched by the viewer. */
    constructor(viewModel: PdfViewViewModel, context: Context, fileName: String, fileHolder: Ref.ObjectRef<File>,
                completion: Continuation<*>?) : this(viewModel, context, fileName, fileHolder)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val localFile = viewModel.buildFile(context, fileName)
            fileHolder.element = localFile
            // A zero-length file counts as missing, so an empty leftover file is fetched again
            // instead of being shown.
            if (localFile.exists() && localFile.length() != 0L) {
                viewModel.fileLiveData.postValue(localFile)
            } else {
                val body = viewModel.api.downloadFile(fileName)
                // The nested use blocks close the output stream first and then the input, and
                // copyTo writes the whole body before the file is posted.
                body.byteStream().use { inputStream ->
                    FileOutputStream(fileHolder.element).use { fileOutputStream ->
                        inputStream.copyTo(fileOutputStream)
                    }
                }
                viewModel.fileLiveData.postValue(localFile)
            }
        } catch (e: Throwable) {
            // Removing the file here stops a partial download from passing the existence and
            // length check on the next run.
            val f = fileHolder.element
            if (f != null && f.exists()) {
                f.delete()
            }
            Log.e("PdfViewViewModel", "PdfViewViewModel downloadFile error $fileName", e)
        }
    }
}
