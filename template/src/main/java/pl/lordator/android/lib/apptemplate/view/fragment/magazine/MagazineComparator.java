/*
 * Decides whether freshly loaded sneak-peek models or magazines match what is already held. Both
 * public checks first handle nulls and sizes, then compare items pairwise by index and id. They
 * stop at the first mismatch through findFirst and return true when there is none. Order matters:
 * ids [1, 2] compared with [2, 1] count as different.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import com.annimon.stream.Stream;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

final class MagazineComparator {

    private MagazineComparator() {
    }

    private static Boolean areSneakPeaksTheSame(Category category1, Category category2) {
        // A category whose entry list is null never matches, even against another category with a
        // null list.
        if (category1.getEntries() == null || category2.getEntries() == null || category1.getEntries().size() != category2.getEntries().size()) {
            return false;
        }
        // Each index maps to an equality result. The first false ends the stream and is returned;
        // otherwise orElse supplies true, so two empty entry lists match.
        return Stream.range(0, category1.getEntries().size())
                .map(i -> compareEntryAt(category1, category2, i))
                .filter(MagazineComparator::isFalseEntry).findFirst().orElse(true);
    }

    private static Boolean areSneakPeaksTheSame(BaseSneakPeekModel category1, BaseSneakPeekModel category2) {
        // Models match on id alone, null-safely through objectEquals. No other field is compared.
        return objectEquals(category1.getId(), category2.getId());
    }

    public static Boolean areModelsTheSame(List<BaseSneakPeekModel> oldApiModels, List<BaseSneakPeekModel> newAPiSneakPeaks) {
        // Two null lists match and a single null list does not. Lists of different lengths never
        // match, so [a] compared with [a, b] returns false here.
        if (oldApiModels == null && newAPiSneakPeaks == null) {
            return true;
        } else if (oldApiModels == null) {
            return false;
        } else if (newAPiSneakPeaks == null) {
            return false;
        } else if (oldApiModels.size() != newAPiSneakPeaks.size()) {
            return false;
        }

        return Stream.range(0, oldApiModels.size())
                .map(i -> compareModelAt(oldApiModels, newAPiSneakPeaks, i))
                .filter(MagazineComparator::isFalseModel)
                .findFirst().orElse(true);
    }

    public static boolean objectEquals(Object o1, Object o2) {
        // Null equals only null; otherwise the first object's equals method decides.
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    private static Boolean compareModelAt(List<BaseSneakPeekModel> oldApiModels, List<BaseSneakPeekModel> newAPiSneakPeaks, Integer i) {
        return areSneakPeaksTheSame(oldApiModels.get(i), newAPiSneakPeaks.get(i));
    }

    private static Boolean compareEntryAt(final Category category1, final Category category2, final Integer i) {
        final SneakPeek peekAT1 = category1.getEntries().get(i);
        final SneakPeek peekAt2 = category2.getEntries().get(i);
        return peekAT1.getId().equals(peekAt2.getId());
    }

    private static boolean isFalseEntry(final Boolean isTheSame) {
        return !isTheSame;
    }

    private static boolean isFalseModel(final Boolean isTheSame) {
        return !isTheSame;
    }

    public static boolean isMagazineTheSame(Magazine magazine1, Magazine magazine2) {
        if (magazine1 == null && magazine2 == null) {
            return true;
        }
        if (magazine1 == null) {
            return false;
        }
        if (magazine2 == null) {
            return false;
        }

        // Categories are compared by position, so a differing count ends the check early.
        if (magazine1.getSneakPeek().size() != magazine2.getSneakPeek().size()) {
            return false;
        }

        return Stream.range(0, magazine1.getSneakPeek().size())
                .map(i -> compareMagazineCategoryAt(magazine1, magazine2, i))
                .filter(MagazineComparator::isFalseMagazine).findFirst()
                .orElse(true);
    }

    private static Boolean compareMagazineCategoryAt(Magazine magazine1, Magazine magazine2, Integer i) {
        final Category category1 = magazine1.getSneakPeek().get(i);
        final Category category2 = magazine2.getSneakPeek().get(i);
        // A category matches when its entries carry the same ids in the same order.
        return areSneakPeaksTheSame(category1, category2);
    }

    private static boolean isFalseMagazine(Boolean isTheSame) {
        return !isTheSame;
    }
}
