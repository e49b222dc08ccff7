package pl.lordator.android.lib.apptemplate.paywall.composer;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

/**
 * Makes a list item's paid state readable from its flags, which the list's paid marker checks:
 * an item whose tags mark it paid (PaidContentVerifier.isPaidListItem) gets those tags added to
 * its flags.
 */
public class PaidContentListItemDecorator {
    @Inject
    PaidContentVerifier paidContentVerifier;

    @Inject
    public PaidContentListItemDecorator() {
    }

    @NonNull
    public SneakPeekList decorateList(@NonNull SneakPeekList sneakPeekList) {
        if (sneakPeekList.getSneakPeek() != null) {
            for (SneakPeek sneakPeek : sneakPeekList.getSneakPeek()) {
                decorateItem(sneakPeek);
            }
        }
        return sneakPeekList;
    }

    @NonNull
    public SneakPeek decorateItem(@NonNull SneakPeek sneakPeek) {
        List<String> flags = sneakPeek.getFlags();
        List<String> tags = sneakPeek.getTags();
        if (flags != null && tags != null && paidContentVerifier.isPaidListItem(tags)
                && !paidContentVerifier.isPaidListItem(flags)) {
            for (String tag : tags) {
                if (!flags.contains(tag)) {
                    flags.add(tag);
                }
            }
        }
        return sneakPeek;
    }
}
