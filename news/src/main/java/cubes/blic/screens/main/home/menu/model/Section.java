/*
 * Models the menu's grouped sections. Each subclass fixes its Type in the constructor, so the
 * title returned by getTitle always comes from that Type. Each subclass also carries the list of
 * entries to show under that title.
 */
package cubes.blic.screens.main.home.menu.model;

import cubes.blic.domain.model.Category;

import java.util.List;

public abstract class Section {
    private final Type mType;

    public Section(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }

    public String getTitle() {
        return mType.title;
    }

    public enum Type {
        Categories("Kategorije:"), Services("Servisi"), Settings("Podešavanja:");

        public String title;

        Type(String title) {
            this.title = title;
        }
    }

    /**
     * Its entries are domain Category objects, unlike the two sections below, which list OtherType
     * values.
     */
    public static class SectionCategories extends Section {
        public final List<Category> data;

        public SectionCategories(List<Category> categories) {
            super(Type.Categories);
            data = categories;
        }
    }

    public static class SectionServices extends Section {
        public final List<OtherType> data;

        public SectionServices(List<OtherType> data) {
            super(Type.Services);
            this.data = data;
        }
    }

    /**
     * Holds the same kind of entries as SectionServices; only the Type, and so the title, differs.
     */
    public static class SectionOther extends Section {
        public final List<OtherType> data;

        public SectionOther(List<OtherType> data) {
            super(Type.Settings);
            this.data = data;
        }
    }
}
