/*
 * Outcomes a paywall check can report; ComposerResult carries one.
 */
package pl.lordator.android.lib.paywall.composer

enum class PaywallStatus {
    LOCK_CONTENT,
    OPEN_CONTENT,
    LOGIN_REQUIRED,
    SHOW_AUDIO_PLAYER_ENABLED,
    SHOW_AUDIO_PLAYER_DISABLED
}
