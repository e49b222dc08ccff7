/*
 * Built through the Lombok builder, which sets both final fields. Getter supplies the accessors.
 */
package pl.lordator.android.lib.widget.domain.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

/**
 * The news of one category.
 */
@Builder
@Getter
public class WidgetNewsList {

    private final List<WidgetNews> news;
    private final WidgetCategory category;
}
