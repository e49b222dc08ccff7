/*
 * Value object pairing a category's query with its type, built from a Category; Lombok generates
 * the constructor, builder, getters and toString.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

@AllArgsConstructor
@Builder
@Getter
@ToString
public class CategoryList {
    public NextQuery query;
    public int type;

    public static CategoryList fromCategory(@NonNull Category category) {
        return builder()
                .query(category.getQuery())
                .type(category.getType())
                .build();
    }
}
