package pl.lordator.android.lib.article.presentation.view.component.player;

import lombok.Builder;
import lombok.Getter;

/** What one player in the article is set up with: its ad slot, area and autoplay rule. */
@Getter
@Builder
public class PlayerConfiguration {
    private final String dfpSlot;
    private final String dfpArea;
    private final String contentUrl;
    private final boolean skipAds;
    private final boolean autoplayAllowed;
}
