/*
 * Stores one configuration category as a Realm record: display strings such as title, colors and
 * layout, flags for hiding, sponsored layout and native ads, and references to a query, sneak
 * peeks, a liveblog and nested child categories. Because children holds further CategoryEntity
 * objects, categories form a tree. Callers build an instance, fill it through setters and read it
 * back through getters. removeChildren is the one method that acts on the nested references, and
 * it hands each of them to the shared EntityChildrenRemover helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.config;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;
import pl.lordator.android.lib.domain.onet.model.Category;

public class CategoryEntity extends RealmObject implements EntityChildrenRemover {

    private String id;
    @Nullable
    private String title;
    @Nullable
    private String codename;
    @Nullable
    private String viewLayout;
    @Nullable
    private String type;
    @Nullable
    private String schemeColor;
    private boolean sponsoredLayout;
    private String sponsoredColor;
    /**
     * Annotated with Category.Hue, so only values that annotation accepts belong here; the int is
     * zero if it is never set.
     */
    @Category.Hue
    private int fontHue;
    @Nullable
    private NextQueryEntity query;
    /**
     * Nullable list, so an entity can hold no list at all, which is a different state from an
     * empty list.
     */
    @Nullable
    private RealmList<SneakPeekEntity> sneakPeekEntities;
    /**
     * Child categories of the same type, which makes each category the root of a subtree;
     * removeChildren passes this list on as one of its four nested references.
     */
    @Nullable
    private RealmList<CategoryEntity> children;
    @Nullable
    private String area;
    @Nullable
    private String keyword;
    @Nullable
    private LiveblogEntity liveblog;
    @Nullable
    private String listId;
    /**
     * Both flags default to false, so a new category is not hidden and not marked as having native
     * ads disabled until the setters change that.
     */
    private boolean isHidden;
    private boolean isNativeAdsDisabled;
    @Nullable
    private String Categorytextcolor;
    @Nullable
    private String Categorybackgroundcolor;
    @Nullable
    private String Categorylogourl;
    @Nullable
    private String categoryLogoRatio;

    /**
     * The id is generated here, so a category that is built and stored without setId still carries
     * its own random UUID string.
     */
    public CategoryEntity() {
        this.id = UUID.randomUUID().toString();
    }

    @Nullable
    public String getArea() {
        return area;
    }

    @Nullable
    public String getCategoryLogoRatio() {
        return categoryLogoRatio;
    }

    @Nullable
    public String getCategorybackgroundcolor() {
        return Categorybackgroundcolor;
    }

    @Nullable
    public String getCategorylogourl() {
        return Categorylogourl;
    }

    @Nullable
    public String getCategorytextcolor() {
        return Categorytextcolor;
    }

    /**
     * Returns the list itself, not a copy, so changes made to the returned list are changes to
     * this entity's children.
     */
    @Nullable
    public RealmList<CategoryEntity> getChildren() {
        return children;
    }

    @Nullable
    public String getCodename() {
        return codename;
    }

    public int getFontHue() {
        return fontHue;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    @Nullable
    public String getListId() {
        return listId;
    }

    @Nullable
    public LiveblogEntity getLiveblog() {
        return liveblog;
    }

    @Nullable
    public NextQueryEntity getQuery() {
        return query;
    }

    @Nullable
    public String getSchemeColor() {
        return schemeColor;
    }

    @Nullable
    public RealmList<SneakPeekEntity> getSneakPeekEntities() {
        return sneakPeekEntities;
    }

    public String getSponsoredColor() {
        return sponsoredColor;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public String getViewLayout() {
        return viewLayout;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isNativeAdsDisabled() {
        return isNativeAdsDisabled;
    }

    public boolean isSponsoredLayout() {
        return sponsoredLayout;
    }

    /**
     * Passes the four nested references to the helper one after another: the query, the sneak-peek
     * list, the child category list and the liveblog. Scalar and string fields are not passed,
     * since they are not separate records. Nullable fields go in unchecked, so how a null or empty
     * value is handled is left to the helper.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(query);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(sneakPeekEntities);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(children);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(liveblog);
    }

    public void setArea(@Nullable String area) {
        this.area = area;
    }

    public void setCategoryLogoRatio(@Nullable String categoryLogoRatio) {
        this.categoryLogoRatio = categoryLogoRatio;
    }

    public void setCategorybackgroundcolor(@Nullable String Categorybackgroundcolor) {
        this.Categorybackgroundcolor = Categorybackgroundcolor;
    }

    public void setCategorylogourl(@Nullable String Categorylogourl) {
        this.Categorylogourl = Categorylogourl;
    }

    public void setCategorytextcolor(@Nullable String Categorytextcolor) {
        this.Categorytextcolor = Categorytextcolor;
    }

    public void setChildren(@Nullable RealmList<CategoryEntity> children) {
        this.children = children;
    }

    public void setCodename(@Nullable String codename) {
        this.codename = codename;
    }

    public void setFontHue(int fontHue) {
        this.fontHue = fontHue;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }

    public void setListId(@Nullable String listId) {
        this.listId = listId;
    }

    public void setLiveblog(@Nullable LiveblogEntity liveblog) {
        this.liveblog = liveblog;
    }

    public void setNativeAdsDisabled(boolean nativeAdsDisabled) {
        isNativeAdsDisabled = nativeAdsDisabled;
    }

    public void setQuery(@Nullable NextQueryEntity query) {
        this.query = query;
    }

    public void setSchemeColor(@Nullable String schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setSneakPeekEntities(@Nullable RealmList<SneakPeekEntity> sneakPeekEntities) {
        this.sneakPeekEntities = sneakPeekEntities;
    }

    public void setSponsoredColor(String sponsoredColor) {
        this.sponsoredColor = sponsoredColor;
    }

    public void setSponsoredLayout(boolean sponsoredLayout) {
        this.sponsoredLayout = sponsoredLayout;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    public void setViewLayout(@Nullable String viewLayout) {
        this.viewLayout = viewLayout;
    }

    /**
     * The concatenation calls toString on the query, the sneak-peek list, the child list and the
     * liveblog, so nested objects print inline and a deep category tree produces a long string.
     * Values are read through the getters, which on a managed Realm object are the methods that
     * return stored data.
     */
    @Override
    public String toString() {
        return "CategoryEntity(id=" + this.getId() + ", title=" + this.getTitle() + ", codename=" + this.getCodename() + ", viewLayout=" + this.getViewLayout() + ", type=" + this.getType() + ", schemeColor=" + this.getSchemeColor() + ", sponsoredLayout=" + this.isSponsoredLayout() + ", sponsoredColor=" + this.getSponsoredColor() + ", fontHue=" + this.getFontHue() + ", query=" + this.getQuery() + ", sneakPeekEntities=" + this.getSneakPeekEntities() + ", children=" + this.getChildren() + ", area=" + this.getArea() + ", keyword=" + this.getKeyword() + ", liveblog=" + this.getLiveblog() + ", listId=" + this.getListId() + ", isHidden=" + this.isHidden() + ", isNativeAdsDisabled=" + this.isNativeAdsDisabled() + ", Categorytextcolor=" + this.getCategorytextcolor() + ", Categorybackgroundcolor=" + this.getCategorybackgroundcolor() + ", Categorylogourl=" + this.getCategorylogourl() + ", categoryLogoRatio=" + this.getCategoryLogoRatio() + ")";
    }
}
