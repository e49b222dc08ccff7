/*
 * Lets callers look up, by a code name, the list models to insert at given positions;
 * MAGAZINE_CODE_NAME is a code-name constant declared here for that lookup.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import java.util.Set;
import java.util.TreeMap;

import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public interface ListElementsInjectionConfiguration {
 String MAGAZINE_CODE_NAME ="magazine";

 ListInjectedPositions getInjectedPositions(String codeName);

    @Getter
    @ToString
    class ListInjectedPositions {
        /**
         * Keys are positions, so getPositions yields them in ascending order. A second add at the
         * same position replaces the earlier model, and addAll overwrites matching positions the
         * same way.
         */
        private final TreeMap<Integer, BaseSneakPeekModel> listInjectedElements = new TreeMap<>();

        public void add(int position, BaseSneakPeekModel model) {
            listInjectedElements.put(position, model);
        }

        /**
         * The returned set is the map's live key view, so it reflects later adds, and removing
         * from it removes the matching entries.
         */
        public Set<Integer> getPositions() {
            return listInjectedElements.keySet();
        }

        public void addAll(TreeMap<Integer, BaseSneakPeekModel> injectedElements) {
            listInjectedElements.putAll(injectedElements);
        }

        /**
         * Returns null for a position with no model; a null key throws NullPointerException,
         * because the map uses natural ordering.
         */
        public BaseSneakPeekModel getElement(Integer key) {
            return listInjectedElements.get(key);
        }
    }
}
