/*
 * Listening milestones, each with a percentage that progress must exceed before Player reports it
 * once.
 */
package cubes.blic.screens.news_details.player;

public enum AudioProgressEvent {
    Start(0),
    p10(10),
    p50(50),
    p75(75),
    p95(95),
    ;

    public final int percent;

    AudioProgressEvent(int percent) {
        this.percent = percent;
    }
}
