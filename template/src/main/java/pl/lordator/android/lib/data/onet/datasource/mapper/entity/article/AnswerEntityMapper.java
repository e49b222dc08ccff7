/*
 * Converts one quiz Answer from the API response into a Realm AnswerEntity. The uuid is always
 * copied; the nested data payload, when present, is copied by fillData, which maps the range
 * through RangeEntityMapper and passes any media block to fillMedia. fillMedia uses
 * BlockEntityMapper, so an answer's media is stored as the same BlockEntity type that article
 * content blocks use.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.Answer;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.AnswerData;

public class AnswerEntityMapper extends ListToRealmListMapper<Answer, AnswerEntity> {
    /**
     * Shared block converter; the answer's media goes through the same block conversion as article
     * content.
     */
    @NonNull
    private BlockEntityMapper blockEntityMapper;
    @NonNull
    private RangeEntityMapper rangeEntityMapper;

    @Inject
    public AnswerEntityMapper(@NonNull BlockEntityMapper blockEntityMapper, @NonNull RangeEntityMapper rangeEntityMapper) {
        this.blockEntityMapper = blockEntityMapper;
        this.rangeEntityMapper = rangeEntityMapper;
    }

    @NonNull
    @Override
    public AnswerEntity mapItem(@NonNull Answer item) {
        AnswerEntity result = new AnswerEntity();
        result.setUuid(item.getUuid());
        // When the answer has no data, the returned entity carries only its uuid, and caption,
        // text, range and media keep the entity's defaults.
        Optional.ofNullable(item.getData())
                .ifPresent(answerData -> this.fillData(result, answerData));
        return result;
    }

    /**
     * Caption, text and range are copied on every call. Media is handed to fillMedia only through
     * the Optional.ofNullable check.
     */
    private void fillData(AnswerEntity entity, AnswerData answerData) {
        entity.setCaption(answerData.getCaption());
        entity.setText(answerData.getText());
        entity.setRange(rangeEntityMapper.map(answerData.getRange()));
        Optional.ofNullable(answerData.getMedia())
                .ifPresent(media -> fillMedia(entity, media));
    }

    private void fillMedia(AnswerEntity entity, Blocks media) {
        entity.setMedia(blockEntityMapper.mapItem(media));
    }
}
