/*
 * Tells whether a resource's type is "bundle"; a null resource gives false.
 */
@file:JvmName("ResourceKt")

package pl.lordator.android.lib.paywall.piano.model

val Resource?.isBundle: Boolean
    get() {
        return this?.type == "bundle"
    }
