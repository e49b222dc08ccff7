// Stand-in for the in-house video player SDK (pl.lordator.player, its fidget request layer),
// which is not served here.
package pl.lordator.player;

/** Which playback engine the player picks; AUTO lets it choose. */
public enum PlayerType {
    AUTO,
    EXO,
    NATIVE
}
