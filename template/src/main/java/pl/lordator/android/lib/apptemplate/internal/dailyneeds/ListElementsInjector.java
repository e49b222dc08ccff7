/*
 * Inserts configured elements into a sneak-peek list at configured indexes. It changes the given
 * list in place and returns that same list.
 */
package pl.lordator.android.lib.apptemplate.internal.dailyneeds;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Set;

import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class ListElementsInjector {

    private final ListElementsInjectionConfiguration.ListInjectedPositions listInjectedPositions;

    public ListElementsInjector(ListElementsInjectionConfiguration.ListInjectedPositions listInjectedPositions) {
        this.listInjectedPositions = listInjectedPositions;
    }

    @NonNull
    public List<BaseSneakPeekModel> addByConfiguration(List<BaseSneakPeekModel> model) {
        // With no configuration, the list comes back unchanged.
        if (listInjectedPositions == null) {
            return model;
        }

        Set<Integer> positions = listInjectedPositions.getPositions();
        // The loop counts down from model.size(), so an insert at i does not shift the lower
        // indexes still to be checked. Index size itself appends. Example: [A,B] with positions
        // {0,2} gives [A,B,X2] at i=2, then [X0,A,B,X2] at i=0. Indexes above the original size
        // are never reached.
        for (int i=model.size();i>=0;i--) {
            if (positions.contains(i)) {
                // At i equal to size there is no element to take the area from.
                BaseSneakPeekModel target = i < model.size() ? model.get(i) : null;
                BaseSneakPeekModel add = listInjectedPositions.getElement(i);
                // The injected element takes the area of the element currently at i, if there is
                // one, and is then placed before it.
                if (target != null) {
                    copyCategoryValues(add, target);
                }
                model.add(i, add);
            }
        }
        return model;
    }

    /**
     * The first argument, the injected element, receives the area of the second.
     */
    private void copyCategoryValues(BaseSneakPeekModel target, BaseSneakPeekModel source) {
            target.setArea(source.getArea());
    }
}
