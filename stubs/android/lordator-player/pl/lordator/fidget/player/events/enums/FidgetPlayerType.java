// Stand-in for the in-house video player SDK (pl.lordator.player, its fidget request layer),
// which is not served here.
package pl.lordator.fidget.player.events.enums;

public enum FidgetPlayerType {
    ANDROID
}
