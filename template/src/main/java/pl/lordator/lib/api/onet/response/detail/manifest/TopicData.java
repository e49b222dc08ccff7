/*
 * Classifies a topic with a ManifestClass, read from the JSON key "class", and a Hierarchy that
 * places the topic among others.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import daldetix.newswidget.StringBuilderFactory;

import com.squareup.moshi.Json;

public class TopicData {
    /**
     * As in Cell, the annotation is needed because class is a reserved word and cannot serve as
     * the field name.
     */
    @Json(name = "class")
    private ManifestClass clazz;
    private Hierarchy     hierarchy;

    public ManifestClass getClazz() {
        return this.clazz;
    }

    public Hierarchy getHierarchy() {
        return this.hierarchy;
    }

    public void setClazz(ManifestClass clazz) {
        this.clazz = clazz;
    }

    public void setHierarchy(Hierarchy hierarchy) {
        this.hierarchy = hierarchy;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("TopicData(clazz=").append(this.getClazz()).append(", hierarchy=").append(this.getHierarchy()).append(")").toString();
    }
}
