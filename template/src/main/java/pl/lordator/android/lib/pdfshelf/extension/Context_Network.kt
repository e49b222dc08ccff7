package pl.lordator.android.lib.pdfshelf.extension

import android.content.Context
import android.net.ConnectivityManager

/** True when the device has no connected network. */
internal val Context.isOffline: Boolean
    get() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected != true
    }
