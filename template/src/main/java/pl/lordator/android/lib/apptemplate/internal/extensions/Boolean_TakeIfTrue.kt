package pl.lordator.android.lib.apptemplate.internal.extensions

/**
 * The value itself when true, otherwise null, so a true condition can start a `?.let` chain.
 */
fun Boolean.takeIfTrue(): Boolean? = takeIf { it }
