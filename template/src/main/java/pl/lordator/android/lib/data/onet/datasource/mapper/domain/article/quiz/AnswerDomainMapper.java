/*
 * Copies an answer entity's text, caption and uuid unchanged and converts its two optional nested
 * parts, range and media, leaving either one null in the Answer when the entity has none.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Answer;
import pl.lordator.android.lib.domain.article.model.quiz.Range;

/**
 * Maps stored quiz answers to domain Answer objects one item at a time. List handling comes from
 * RealmListToListMapper.
 */
public class AnswerDomainMapper extends RealmListToListMapper<AnswerEntity, Answer> {
    /**
     * Converts the answer's media block; the same mapper type also serves choices, explanations
     * and questions.
     */
    @NonNull
    private final BlockDomainMapper blockDomainMapper;

    @Inject
    public AnswerDomainMapper(@NonNull BlockDomainMapper blockDomainMapper) {
        this.blockDomainMapper = blockDomainMapper;
    }

    @Override
    @Nullable
    public Answer mapItem(@NonNull AnswerEntity answerEntity) {
        // As an example of the range step, an entity range with min 0 and max 10 becomes a domain
        // Range with min 0 and max 10, and the bounds are copied without any check or reordering.
        return Answer.builder()
            .text(answerEntity.getText())
            .caption(answerEntity.getCaption())
            .uuid(answerEntity.getUuid())
            .range(Optional.ofNullable(answerEntity.getRange())
                .map(rangeEntity -> Range.builder().min(rangeEntity.getMin()).max(rangeEntity.getMax()).build())
                .orElse(null))
            .media(Optional.ofNullable(answerEntity.getMedia()).map(blockDomainMapper::mapItem).orElse(null))
            .build();
    }
}
