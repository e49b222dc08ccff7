/*
 * Converts API Questions into QuestionsEntity objects. The question's data block supplies the
 * text, and the explanation, answer choices and media are each converted by their own injected
 * mapper, reused for every item.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Questions;

public class QuestionEntityMapper extends ListToRealmListMapper<Questions, QuestionsEntity> {
    @NonNull
    private ExplanationEntityMapper explanationEntityMapper;

    @NonNull
    private ChoiceEntityMapper choiceEntityMapper;

    @NonNull
    private final BlockEntityMapper blockEntityMapper;

    @Inject
    public QuestionEntityMapper(@NonNull ExplanationEntityMapper explanationEntityMapper,
                                @NonNull ChoiceEntityMapper choiceEntityMapper,
                                @NonNull BlockEntityMapper blockEntityMapper) {
        this.explanationEntityMapper = explanationEntityMapper;
        this.choiceEntityMapper = choiceEntityMapper;
        this.blockEntityMapper = blockEntityMapper;
    }

    @NonNull
    @Override
    public QuestionsEntity mapItem(@NonNull Questions item) {
        final QuestionsEntity output = new QuestionsEntity();
        // When getData() is null, the entity comes back with no field set rather than null, which
        // keeps the @NonNull contract of mapItem.
        Optional.ofNullable(item.getData()).ifPresent(data -> {
            // A missing explanation stores null here, because ExplanationEntityMapper.map returns
            // null for null input.
            output.setExplanation(explanationEntityMapper.map(data.getExplanation()));
            output.setChoices(choiceEntityMapper.map(data.getAnswers()));
            output.setText(data.getText());
            // Media is converted and set only when present; otherwise the field keeps its default.
            Optional.ofNullable(data.getMedia()).map(blockEntityMapper::mapItem)
                                       .ifPresent(output::setMedia);
        });
        return output;
    }
}
