/*
 * Wraps a list of Category entries as a Model, with a one-field fluent builder that passes the
 * list to the constructor on build(). The list reference is stored as given, with no copy and no
 * null check. Changes the caller later makes to that list therefore show through getSneakPeek().
 */
package pl.lordator.android.lib.domain.onet.model;

import java.util.List;

import pl.lordator.android.lib.baseui.model.Model;

public class Magazine extends Model {
    private List<Category> sneakPeek;

    public Magazine(List<Category> sneakPeek) {
        this.sneakPeek = sneakPeek;
    }

    public List<Category> getSneakPeek() {
        return this.sneakPeek;
    }

    public void setSneakPeek(List<Category> sneakPeek) {
        this.sneakPeek = sneakPeek;
    }

    public static MagazineBuilder builder() {
        return new MagazineBuilder();
    }

    @Override
    public String toString() {
        return "Magazine(sneakPeek=" + this.getSneakPeek() + ")";
    }

    public static class MagazineBuilder {
        private List<Category> sneakPeek;

        public Magazine build() {
            return new Magazine(this.sneakPeek);
        }

        public MagazineBuilder sneakPeek(List<Category> sneakPeek) {
            this.sneakPeek = sneakPeek;
            return this;
        }

        @Override
        public String toString() {
            return "Magazine.MagazineBuilder(sneakPeek=" + this.sneakPeek + ")";
        }
    }
}
