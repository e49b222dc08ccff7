/*
 * Sets one value on a quiz ChoiceEntity as a Consumer. The field code given at construction
 * decides whether accept writes the choice's points or its bucket.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import com.annimon.stream.function.Consumer;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity;

/**
 * Writes one value of a quiz choice result into the choice: 0 = its points, 1 = its bucket.
 */
class EntityResultSetter implements Consumer<Object> {

    static final int POINTS = 0;
    static final int BUCKET = 1;

    @NonNull
    private final ChoiceEntity choiceEntity;
    private final int field;

    EntityResultSetter(@NonNull ChoiceEntity choiceEntity, int field) {
        this.choiceEntity = choiceEntity;
        this.field = field;
    }

    @Override
    public void accept(Object value) {
        // Only POINTS selects the points. Any other code, such as BUCKET or 7, writes the bucket,
        // so the value must be an Integer or a String to match, or the cast throws
        // ClassCastException.
        if (field == POINTS) {
            choiceEntity.setPoints((Integer) value);
        } else {
            choiceEntity.setBucket((String) value);
        }
    }
}
