/*
 * Holds one category as a value object. Its boolean helpers treat an optional string as present
 * only when it is non-null and non-empty. Equality covers every field except seoTitle. HOME_ID is
 * a fixed id string shared as a constant.
 */
package cubes.blic.domain.model;

import java.util.Objects;

public class Category {

    public static final String HOME_ID = "homeId";

    public final String id;
    public final String name;
    /**
     * bgColor is the one field that can be reassigned after construction, and it takes part in
     * equals and hashCode, so changing it changes both results.
     */
    public String bgColor;
    public final String textColor;
    public final String externalLink;
    public final String logo;
    public final boolean isTag;
    public final String namespaceId;
    public final String seoTitle;

    public Category(
            String id,
            String name,
            String bgColor,
            String textColor,
            String externalLink,
            String logo,
            boolean isTag,
            String namespaceId,
            String seoTitle
    ) {
        this.id = id;
        this.name = name;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.externalLink = externalLink;
        this.logo = logo;
        this.isTag = isTag;
        this.namespaceId = namespaceId;
        this.seoTitle = seoTitle;
    }

    /**
     * Each has-style helper treats null and "" alike: a logo of "" or null both give false.
     */
    public boolean hasLogo() {
        return logo != null && !logo.isEmpty();
    }

    public boolean isExternal() {
        return externalLink != null && !externalLink.isEmpty();
    }

    public boolean hasBgColor() {
        return bgColor != null && !bgColor.isEmpty();
    }

    public boolean hasTextColor() {
        return textColor != null && !textColor.isEmpty();
    }

    @Override
    public String toString() {
        // toString leaves out namespaceId and seoTitle.
        return "Category{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", bgColor='" + bgColor + '\'' +
                ", textColor='" + textColor + '\'' +
                ", externalLink='" + externalLink + '\'' +
                ", logo='" + logo + '\'' +
                ", isTag=" + isTag +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Category that = (Category) o;
        // seoTitle is not compared, so two categories that differ only in seoTitle are equal;
        // hashCode below uses the same eight fields to stay consistent with this.
        return isTag == that.isTag &&
                Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(bgColor, that.bgColor) &&
                Objects.equals(textColor, that.textColor) &&
                Objects.equals(externalLink, that.externalLink) &&
                Objects.equals(logo, that.logo) &&
                Objects.equals(namespaceId, that.namespaceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, bgColor, textColor, externalLink, logo, isTag, namespaceId);
    }
}
