/*
 * Video block carrying a required video id and optional image and audio stream URLs, built through
 * the Lombok builder or the all-args constructor, whose parameters follow field order.
 */
package pl.lordator.android.lib.domain.article.model.block.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@ToString
@AllArgsConstructor
public class MvpVideoBlock extends VideoBlock {

    @NonNull
    private final String videoId;

    @Nullable
    @Getter
    private String imageUrl;
    @Nullable
    @Getter
    private String audioStreamUrl;

    @Override
    public int getType() {
        return 7;
    }

    /**
     * Explicit getter meets the VideoBlock contract, since Lombok adds getters only to the two URL
     * fields.
     */
    @NonNull
    @Override
    public String getVideoId() {
        return videoId;
    }
}
