package pl.lordator.android.lib.audioplayer.internal.utils

import android.util.Log

/**
 * Builds a debug message for this object; the message is not written to logcat.
 * @param text message format
 * @param parameters optional vararg message values passed to the format
 */
internal fun <T : Any> T.debug(text: String, vararg parameters: Any?) {
    getTag(this)
    String.format(text, *parameters)
}

/**
 * Show error message in logcat.
 * @param text message format
 * @param parameters optional vararg message values passed to the format
 * @param exception the error to be shown in logcat
 */
internal fun <T : Any> T.error(text: String, vararg parameters: Any?, exception: Throwable) {
    val tag = getTag(this)
    Log.e(tag, String.format(text, *parameters), exception)
}

/**
 * Show error message in logcat.
 * @param text an additional message shown before the exception message
 * @param exception the error to be shown in logcat
 */
internal fun <T : Any> T.error(text: String, exception: Throwable) {
    val tag = getTag(this)
    // localizedMessage may be null, and the template then prints "null".
    Log.e(tag, "${text} - ${exception.localizedMessage}", exception)
}

/**
 * Uses the runtime class name, so a TextLabelSeekBar gives "AudioPlayer - TextLabelSeekBar".
 */
internal fun getTag(obj: Any): String = "AudioPlayer - ${obj.javaClass.simpleName}"
