/*
 * Models a menu section as a Type plus a typed list of entries held by one of three subclasses;
 * the Type supplies the section title. Each subclass fixes its Type in its constructor. That is
 * what lets RvAdapterCategories switch on getType and cast to the matching subclass.
 */
package cubes.blic.screens.main.menu.model;

import cubes.blic.domain.model.Category;

import java.util.List;

public abstract class Section {

    private final Type mType;

    // region constructor ---------------------------------------------------------------------------------------------------------------------------------------

    public Section(Type type) {
        mType = type;
    }

    // endregion constructor ------------------------------------------------------------------------------------------------------------------------------------

    // region getters -------------------------------------------------------------------------------------------------------------------------------------------

    public Type getType() {
        return mType;
    }

    /**
     * The title comes from the Type, so two sections of the same type always share a title.
     */
    public String getTitle() {
        return mType.title;
    }

    // endregion getters ----------------------------------------------------------------------------------------------------------------------------------------

    public enum Type {

        Categories("Kategorije:"),
        Services("Servisi"),
        Settings("Podešavanja:");

        public String title;

        Type(String title) {
            this.title = title;
        }

    }

    /**
     * Keeps the list passed in rather than a copy. The adapter reads it in order.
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

        public SectionServices(List<OtherType> other) {
            super(Type.Services);
            data = other;
        }

    }

    /**
     * Has type Settings, so the adapter puts a divider and the Settings title before its entries.
     */
    public static class SectionOther extends Section {

        public final List<OtherType> data;

        public SectionOther(List<OtherType> other) {
            super(Type.Settings);
            data = other;
        }

    }

}
