/*
 * Writes each regular file in the array into one new zip, one entry per file under its bare name,
 * skipping directories.
 */
package unnamed

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Packs files into one zip, each under its own name.
 */
object ZipUtils {
    @JvmStatic
    fun zipFiles(files: Array<File>, zipFile: File) {
        ZipOutputStream(zipFile.outputStream().buffered()).use { zip ->
            for (file in files.filter { it.isFile }) {
                // Only the bare name is kept, so two files with the same name make ZipOutputStream
                // throw on the duplicate entry.
                zip.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }
}
