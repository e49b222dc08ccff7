/*
 * Sneak-peek list model for a custom section header. It carries a section name and an area, both
 * public and settable.
 */
package pl.lordator.android.lib.apptemplate.model;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class CustomSectionModel extends BaseSneakPeekModel {

    public String area;
    public String sectionName;

    /**
     * area is not set here and stays null until setArea is called.
     */
    public CustomSectionModel(String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public String getArea() {
        return area;
    }

    public String getSectionName() {
        return sectionName;
    }

    @Override
    public void setArea(String area) {
        this.area = area;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
