/*
 * Treats the device as offline unless the active network reports internet capability.
 */
package pl.lordator.android.lib.paywall.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun Context.isOffline(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
    // A null active network or null capabilities makes the comparison false-against-true, so the
    // result is offline.
    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true
}
