/*
 * Converts a quiz explanation entity into the domain Explanation, copying caption and text
 * unchanged and handing the optional media item to the injected BlockDomainMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Explanation;

public class ExplanationDomainMapper implements InOutMapper<ExplanationEntity, Explanation> {
    @NonNull
    private final BlockDomainMapper blockDomainMapper;

    @Inject
    public ExplanationDomainMapper(@NonNull BlockDomainMapper blockDomainMapper) {
        this.blockDomainMapper = blockDomainMapper;
    }

    @Override
    public Explanation map(@Nullable ExplanationEntity explanationEntity) {
        return explanationEntity == null ? null : Explanation.builder()
            .media(Optional.ofNullable(explanationEntity.getMedia()).map(blockDomainMapper::mapItem).orElse(null))
            .caption(explanationEntity.getCaption())
            .text(explanationEntity.getText())
            .build();
    }
}
