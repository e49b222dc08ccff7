/*
 * Ties the other classes together into one item description: Content holds the ordered Blocks,
 * each with its Data payload, while TopicData, ContentSourceData, ImageData, ExtData and a license
 * Uuid describe the item around that body. A reader goes from content to blocks to data to reach
 * body elements, and from topicData to hierarchy to find where the item sits among topics. Every
 * reference is nullable and no setter validates, so each step of such a walk needs its own null
 * check.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import daldetix.newswidget.StringBuilderFactory;

import pl.lordator.lib.api.onet.response.base.Uuid;

public class Manifest {
    private Content           content;
    private ContentSourceData contentSourceData;
    private ExtData           extData;
    private String            group;
    private String            id;
    private ImageData         imageData;
    /**
     * licenseData is a bare Uuid rather than a dedicated type, unlike the other fields whose names
     * end in Data, so it holds only that value.
     */
    private Uuid              licenseData;
    private TopicData         topicData;
    /**
     * id, group and type are free-form strings with no checks, so an empty or unexpected value is
     * stored and returned unchanged.
     */
    private String            type;

    public Content getContent() {
        return this.content;
    }

    public ContentSourceData getContentSourceData() {
        return this.contentSourceData;
    }

    public ExtData getExtData() {
        return this.extData;
    }

    public String getGroup() {
        return this.group;
    }

    public String getId() {
        return this.id;
    }

    public ImageData getImageData() {
        return this.imageData;
    }

    public Uuid getLicenseData() {
        return this.licenseData;
    }

    public TopicData getTopicData() {
        return this.topicData;
    }

    public String getType() {
        return this.type;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setContentSourceData(ContentSourceData contentSourceData) {
        this.contentSourceData = contentSourceData;
    }

    public void setExtData(ExtData extData) {
        this.extData = extData;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageData(ImageData imageData) {
        this.imageData = imageData;
    }

    public void setLicenseData(Uuid licenseData) {
        this.licenseData = licenseData;
    }

    public void setTopicData(TopicData topicData) {
        this.topicData = topicData;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints id, type and group first, then content, then imageData, licenseData, topicData,
        // contentSourceData and extData, which is not the order the fields are declared in.
        return StringBuilderFactory.create("Manifest(id=").append(this.getId()).append(", type=").append(this.getType()).append(", group=").append(this.getGroup()).append(", content=").append(this.getContent()).append(", imageData=").append(this.getImageData()).append(", licenseData=").append(this.getLicenseData()).append(", topicData=").append(this.getTopicData()).append(", contentSourceData=").append(this.getContentSourceData()).append(", extData=").append(this.getExtData()).append(")").toString();
    }
}
