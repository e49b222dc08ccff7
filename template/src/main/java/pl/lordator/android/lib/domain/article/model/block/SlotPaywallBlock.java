package pl.lordator.android.lib.domain.article.model.block;

import lombok.Builder;
import lombok.ToString;

/**
 * Marks the place in an article where the paywall goes.
 */
@Builder
@ToString
public class SlotPaywallBlock extends Block {

    @Override
    public int getType() {
        return Type.SLOT_PAYWALL;
    }
}
