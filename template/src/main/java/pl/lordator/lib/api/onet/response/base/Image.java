package pl.lordator.lib.api.onet.response.base;

import daldetix.newswidget.StringBuilderFactory;

import java.util.List;

public class Image {
    private Available available;
    private String caption;
    private List<Uuid> contentSources;
    private Uuid copyright;
    /**
     * Both originalSize and size are kept. Nothing here keeps them in step with each other or with
     * originalUrl and url.
     */
    private Size originalSize;
    private String originalUrl;
    private PublicationId publicationId;
    private Size size;
    private List<Transformations> transformations;
    private String url;
    private String uuid;

    public Available getAvailable() {
        return available;
    }

    public String getCaption() {
        return caption;
    }

    public List<Uuid> getContentSources() {
        return contentSources;
    }

    public Uuid getCopyright() {
        return copyright;
    }

    public Size getOriginalSize() {
        return originalSize;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public PublicationId getPublicationId() {
        return publicationId;
    }

    public Size getSize() {
        return size;
    }

    public List<Transformations> getTransformations() {
        return transformations;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAvailable(Available available) {
        this.available = available;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setContentSources(List<Uuid> contentSources) {
        this.contentSources = contentSources;
    }

    public void setCopyright(Uuid copyright) {
        this.copyright = copyright;
    }

    public void setOriginalSize(Size originalSize) {
        this.originalSize = originalSize;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setPublicationId(PublicationId publicationId) {
        this.publicationId = publicationId;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public void setTransformations(List<Transformations> transformations) {
        this.transformations = transformations;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Fields are printed in a different order from their declaration. A null field appears as
        // the text null, because StringBuilder.append writes null references that way.
        return StringBuilderFactory.create("Image(available=").append(this.getAvailable()).append(", publicationId=").append(this.getPublicationId()).append(", contentSources=").append(this.getContentSources()).append(", copyright=").append(this.getCopyright()).append(", url=").append(this.getUrl()).append(", originalUrl=").append(this.getOriginalUrl()).append(", uuid=").append(this.getUuid()).append(", caption=").append(this.getCaption()).append(", size=").append(this.getSize()).append(", originalSize=").append(this.getOriginalSize()).append(", transformations=").append(this.getTransformations()).append(")").toString();
    }
}
