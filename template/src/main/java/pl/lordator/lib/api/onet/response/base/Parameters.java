/*
 * Holds the parameters of an embedded item (title, width, images and embed details) that Moshi
 * maps from JSON. Several field names differ from their JSON keys through @Json. The getters and
 * setters only read and write the fields, and toString lists every field.
 */
package pl.lordator.lib.api.onet.response.base;

import daldetix.newswidget.StringBuilderFactory;

import java.util.List;

import com.squareup.moshi.Json;

public class Parameters {
    private String embedCode;
    /**
     * Filled from the JSON key "provider", so getEmbedType returns the provider value.
     */
    @Json(name = "provider")
    private String embedType;
    /**
     * Filled from the JSON key "url", not from a key named "embedUrl".
     */
    @Json(name = "url")
    private String embedUrl;
    /**
     * A second embed-code field, separate from embedCode. Each one is filled only from its own
     * JSON key, and nothing here copies one into the other.
     */
    private String embed_code;
    private List<Image> image;
    private String title;
    /**
     * Filled from the JSON key "ust_plugin".
     */
    @Json(name = "ust_plugin")
    private String ustPlugin;
    /**
     * A primitive int, so when the key is absent it stays 0 rather than null, and 0 cannot be told
     * apart from an explicit zero.
     */
    private int width;

    public String getEmbedCode() {
        return embedCode;
    }

    public String getEmbedType() {
        return embedType;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public String getEmbed_code() {
        return embed_code;
    }

    public List<Image> getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getUstPlugin() {
        return ustPlugin;
    }

    public int getWidth() {
        return width;
    }

    public void setEmbedCode(String embedCode) {
        this.embedCode = embedCode;
    }

    public void setEmbedType(String embedType) {
        this.embedType = embedType;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public void setEmbed_code(String embed_code) {
        this.embed_code = embed_code;
    }

    public void setImage(List<Image> image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUstPlugin(String ustPlugin) {
        this.ustPlugin = ustPlugin;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Parameters(width=").append(this.getWidth()).append(", image=").append(this.getImage()).append(", ustPlugin=").append(this.getUstPlugin()).append(", title=").append(this.getTitle()).append(", embedType=").append(this.getEmbedType()).append(", embedUrl=").append(this.getEmbedUrl()).append(", embedCode=").append(this.getEmbedCode()).append(", embed_code=").append(this.getEmbed_code()).append(")").toString();
    }
}
