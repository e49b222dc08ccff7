/*
 * Header holding one required embedded div string, which the required-args constructor and the
 * builder take as their only value.
 */
package pl.lordator.android.lib.domain.article.model.header;

import androidx.annotation.NonNull;

import lombok.Builder;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Builder
@RequiredArgsConstructor
public class EmbedHeader extends Header {

    @NonNull
    @Getter
    private final String embededDiv;

    @Override
    @Type
    public int getType() {
        return Type.EMBED;
    }
}
