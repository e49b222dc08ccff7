/*
 * Video header carrying a required video id and optional image and audio stream URLs. Having no
 * setters, the URL fields are set only through the builder or the all-args constructor.
 */
package pl.lordator.android.lib.domain.article.model.header;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@AllArgsConstructor
public class MvpHeader extends Header {

    @NonNull
    @Getter
    private final String videoId;

    @Nullable
    @Getter
    private String imageUrl;
    @Nullable
    @Getter
    private String audioStreamUrl;

    @Override
    @Type
    public int getType() {
        return Type.MVP;
    }
}
