/*
 * Holds the settings for one native ad slot, built through a Lombok builder that also fills the
 * base advertisement fields. NativeAdItemView reads unitId and adFormatId to build its AdLoader.
 */
package pl.lordator.android.lib.article.presentation.view.component.related.nativeads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;

@SuperBuilder
@Getter
@Setter
@ToString(callSuper = true)
public class NativeAdModel extends BaseAdvertisementModel {

    public static final String DEFAULT_NATIVE_SLOT = "nativestd";

    private String unitId;
    private String adFormatId;
    private String structure;
    private boolean adExist;
    /**
     * With Builder.Default, the builder keeps this fallback when slot is not set, instead of
     * leaving it null.
     */
    @Builder.Default
    private String slot = defaultSlot();

    @Retention(RetentionPolicy.SOURCE)
    public @interface Structure {

        String STRUCTURE_LIST = "lista";
        String STRUCTURE_DETAIL = "detal";

    }

    private static String defaultSlot() {
        return DEFAULT_NATIVE_SLOT;
    }
}
