package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/** An MVP (type 8) or YouTube (type 9) video. The audio title and live flag are set on play. */
@Getter
@SuperBuilder
public class VideoBlockModel extends BlockModel {
    private final int type;
    private final String videoId;
    private final String imageUrl;
    private final String audioStreamUrl;
    private final List<String> categories;
    private final List<String> taxonomies;
    private final String dfpArea;
    private final String contentUrl;
    private final List<String> keywords;
    @Setter
    private String audioStreamTitle;
    @Setter
    private boolean audioStreamLive;
}
