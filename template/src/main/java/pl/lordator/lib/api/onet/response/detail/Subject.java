/*
 * Groups the subject classification of content: categories and encyclopedia entries (both as
 * Category), tags as bare Uuid objects, and topics. Meta holds one Subject. Every list starts null
 * and is stored and returned as the same reference given.
 */
package pl.lordator.lib.api.onet.response.detail;

import java.util.List;

import pl.lordator.lib.api.onet.response.base.Uuid;

public class Subject {

    /**
     * Singular field names here hold whole lists. Category and encyclopedia share the Category
     * type, which carries a primary flag and a type string.
     */
    private List<Category> category;
    private List<Category> encyclopedia;
    private List<Uuid> tag;
    private List<Topic> topics;

    public List<Category> getCategory() {
        return this.category;
    }

    public List<Category> getEncyclopedia() {
        return this.encyclopedia;
    }

    public List<Uuid> getTag() {
        return this.tag;
    }

    public List<Topic> getTopics() {
        return this.topics;
    }

    public void setCategory(final List<Category> category) {
        this.category = category;
    }

    public void setEncyclopedia(final List<Category> encyclopedia) {
        this.encyclopedia = encyclopedia;
    }

    public void setTag(final List<Uuid> tag) {
        this.tag = tag;
    }

    public void setTopics(final List<Topic> topics) {
        this.topics = topics;
    }

    @Override
    public String toString() {
        return "Subject(category=" + this.getCategory() + ", tag=" + this.getTag() + ", topics=" + this
                .getTopics() + ", encyclopedia=" + this.getEncyclopedia() + ")";
    }

}
