package pl.lordator.android.comments.utils

import android.content.res.AssetManager

object FileUtils {

    /**
     * The whole asset file as UTF-8 text.
     */
    @JvmStatic
    fun readFileFromAsset(assetManager: AssetManager, fileName: String): String =
        assetManager.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
