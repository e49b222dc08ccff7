package pl.lordator.android.lib.pdfshelf.download

import android.util.Log

/** Logs this text, which also serves as its tag. */
internal fun String.logI() {
    Log.i(this, this)
}

/** Logs the message under this tag. */
internal fun String.logI(message: () -> String) {
    Log.i(this, message())
}
