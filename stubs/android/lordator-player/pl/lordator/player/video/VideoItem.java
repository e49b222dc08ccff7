// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here.
// The video a player event is about.
package pl.lordator.player.video;

public class VideoItem {

    private final String id;
    private final String title;

    public VideoItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
