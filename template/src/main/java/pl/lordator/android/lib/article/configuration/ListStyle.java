package pl.lordator.android.lib.article.configuration;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import pl.lordator.android.lib.article.presentation.view.component.block.ListSpan;

/**
 * Configuration parameters of the list elements.
 */
@Builder
@Getter
@AllArgsConstructor
public class ListStyle {

    /**
     * Factory to be used to create a span for an ordered list item.
     */
    private ListSpanFactory orderedListSpanFactory;

    /**
     * Factory to be used to create a span for an unordered list item.
     */
    private ListSpanFactory unorderedListSpanFactory;

    /**
     * A list span factory.
     */
    public interface ListSpanFactory {

        /**
         * Creates a list span.
         */
        @NonNull
        ListSpan create(@NonNull Context context, @NonNull Paint template, int spanFlag);
    }
}
