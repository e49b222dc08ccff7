/*
 * Holds one custom navigation section, made of an index, a name and the list of navigation items
 * in it, and offers a fluent builder as another way to build it. The fields are public and also
 * reachable through getters and setters. The list is stored by reference, so a caller holding that
 * list can still change the model's items.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import java.util.List;

public class CustomNavigationModel {

    public int sectionIndex;
    public String sectionName;
    public List<NavigationViewModel> customItems;

    public CustomNavigationModel(int sectionIndex, String sectionName, List<NavigationViewModel> customItems) {
        this.sectionIndex = sectionIndex;
        this.sectionName = sectionName;
        this.customItems = customItems;
    }

    public static CustomNavigationModelBuilder builder() {
        return new CustomNavigationModelBuilder();
    }

    public List<NavigationViewModel> getCustomItems() {
        return this.customItems;
    }

    public int getSectionIndex() {
        return this.sectionIndex;
    }

    public String getSectionName() {
        return this.sectionName;
    }

    public void setCustomItems(List<NavigationViewModel> customItems) {
        this.customItems = customItems;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }


    /**
     * Builder fields start at Java defaults: index 0, a null name and a null list. build() passes
     * them straight to the constructor, so any field never set keeps that default. Each setter
     * returns the same builder for chaining. build() may be called more than once, and each call
     * gives a new model that shares the same list reference.
     */
    public static class CustomNavigationModelBuilder {
        private List<NavigationViewModel> customItems;
        private int sectionIndex;
        private String sectionName;

        public CustomNavigationModel build() {
            return new CustomNavigationModel(this.sectionIndex, this.sectionName, this.customItems);
        }

        public CustomNavigationModelBuilder customItems(List<NavigationViewModel> customItems) {
            this.customItems = customItems;
            return this;
        }

        public CustomNavigationModelBuilder sectionIndex(int sectionIndex) {
            this.sectionIndex = sectionIndex;
            return this;
        }

        public CustomNavigationModelBuilder sectionName(String sectionName) {
            this.sectionName = sectionName;
            return this;
        }

        @Override
        public String toString() {
            return "CustomNavigationModel.CustomNavigationModelBuilder(sectionIndex=" + this.sectionIndex + ", sectionName=" + this.sectionName + ", customItems=" + this.customItems + ")";
        }
    }
}
