package pl.lordator.android.lib.pdfshelf.download

import java.io.File
import java.security.MessageDigest

/**
 * Where each edition's PDF is kept: one file per URL in DownloadManager.pdfFolder, named by the
 * URL's SHA-1 so that any URL gives a valid, distinct file name.
 */
internal object FileManager {
    fun getPdfFile(url: String): File {
        val digest = MessageDigest.getInstance("SHA-1").digest(url.toByteArray(Charsets.UTF_8))
        val name = digest.joinToString("") { "%02x".format(it) }
        return File(DownloadManager.pdfFolder, "$name.pdf")
    }
}
