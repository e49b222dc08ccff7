/*
 * Converts an API quiz Explanation into an ExplanationEntity. Caption and text are copied as they
 * are, and any media block is passed to the injected BlockEntityMapper for its own conversion.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Explanation;

public class ExplanationEntityMapper implements InOutMapper<Explanation, ExplanationEntity> {
    @NonNull
    private final BlockEntityMapper blockEntityMapper;

    @Inject
    public ExplanationEntityMapper(@NonNull final BlockEntityMapper blockEntityMapper) {
        this.blockEntityMapper = blockEntityMapper;
    }

    @Override
    public ExplanationEntity map(@Nullable final Explanation input) {
        // A null explanation gives null, not an empty entity, so QuestionEntityMapper stores null
        // when a question has none.
        if (input == null) return null;

        final ExplanationEntity output = new ExplanationEntity();
        output.setCaption(input.getCaption());
        output.setText(input.getText());

        Optional.ofNullable(input.getMedia()).ifPresent(media -> output.setMedia(blockEntityMapper.mapItem(media)));
        return output;
    }
}
