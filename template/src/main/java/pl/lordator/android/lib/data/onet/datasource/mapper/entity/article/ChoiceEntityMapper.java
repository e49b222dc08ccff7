/*
 * Turns one quiz Answer into a ChoiceEntity by copying the heading, mapping the image block
 * through the injected BlockEntityMapper, and extracting two values from the answer's result.
 * Instances come from ChoiceEntityMapper_Factory with the block mapper injected.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.ArticleHeaderMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Answer;

public class ChoiceEntityMapper extends ListToRealmListMapper<Answer, ChoiceEntity> {

    private final BlockEntityMapper blockEntityMapper;

    @Inject
    public ChoiceEntityMapper(BlockEntityMapper blockEntityMapper) {
        this.blockEntityMapper = blockEntityMapper;
    }

    @Override
    @NonNull
    public ChoiceEntity mapItem(@NonNull Answer data) {
        ChoiceEntity choiceEntity = new ChoiceEntity();
        choiceEntity.setHeading(data.getHeading());
        // A null image leaves the entity's image unset instead of passing null to the block
        // mapper.
        Optional.ofNullable(data.getImage())
                .ifPresent(image -> setEntityImage(choiceEntity, image));
        // The result is read twice, once for each ArticleHeaderMapper function. The step is
        // skipped when the result is null or the function returns null. The first value goes to
        // EntityResultSetter with index 0 and the second with index 1.
        Optional.ofNullable(data.getResult())
                .map(ArticleHeaderMapper.RESULT_FIRST_VALUE)
                .ifPresent(new EntityResultSetter(choiceEntity, 0));
        Optional.ofNullable(data.getResult())
                .map(ArticleHeaderMapper.RESULT_SECOND_VALUE)
                .ifPresent(new EntityResultSetter(choiceEntity, 1));
        return choiceEntity;
    }

    private void setEntityImage(ChoiceEntity choiceEntity, Blocks image) {
        choiceEntity.setImage(blockEntityMapper.mapItem(image));
    }
}
