package pl.lordator.android.lib.apptemplate.internal.push

/**
 * Empty implementation of [PushLibrary].
 */
internal class EmptyPushLibrary : PushLibrary
