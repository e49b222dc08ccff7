// Stand-in for the in-house video player SDK (pl.lordator.player, its fidget request layer),
// which is not served here.
package pl.lordator.fidget.player.vast.enums;

/** Ad breaks of a video, with how many ads each plays by default. */
public enum VideoRoll {
    PRE_ROLL(1),
    MID_ROLL(1),
    POST_ROLL(1);

    private final int defaultAdsCount;

    VideoRoll(int defaultAdsCount) {
        this.defaultAdsCount = defaultAdsCount;
    }

    public int getDefaultAdsCount() {
        return defaultAdsCount;
    }
}
