/*
 * Mutable promoted-link model with text, identifier, URL and icon strings plus an int type that
 * the constants below give values for, built with Lombok's builder or all-args constructor.
 */
package pl.lordator.android.lib.domain.onet.model.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@ToString
@Builder
public class PromotedLink {
    public static final int UNKNOWN = -1;
    public static final int TYPE_LINK = 1;

    public @interface PromotedLinkType {}

    private String title;
    private String codeName;
    private String url;
    private String iconUrl;
    /**
     * Lombok copies the PromotedLinkType annotation onto the generated getter method and the
     * setter parameter.
     */
    @Getter(onMethod_ = @PromotedLinkType)
    @Setter(onParam_ = @PromotedLinkType)
    private @PromotedLinkType int type;
}
