package pl.lordator.android.lib.apptemplate.internal.push

/**
 * Empty implementation of [PushLibrary].
 */
class EmptyPushLibrary : PushLibrary
