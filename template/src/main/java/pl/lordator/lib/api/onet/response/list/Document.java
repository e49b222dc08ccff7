/*
 * Models one document record decoded from JSON with Moshi. It covers identifiers and URLs, titles,
 * lead, image, dates, categories, taxonomies and flags, media links, author and content-source
 * details, extra data and a popularity count. @Json annotations map snake_case, dotted and short
 * keys onto camel-case fields, some under different names, and unannotated fields match by their
 * own names. Each getter and setter reads or writes its field directly with no copying, defaults
 * or checks. toString prints every field in a fixed order.
 */
package pl.lordator.lib.api.onet.response.list;

import daldetix.newswidget.StringBuilderFactory;

import java.util.List;

import com.squareup.moshi.Json;

public class Document {
    @Json(name = "audio_stream_url")
    private String audioStreamUrl;

    /**
     * Unlike authorsUuids, this has no Json annotation. Each element is a full
     * AuthorsDetails, and toString prints each one in full.
     */
    private List<AuthorsDetails> authorsDetails;

    /**
     * The dot belongs to the key itself, so this reads a key literally named authors.uuids. These
     * ids sit in a separate list from authorsDetails, and nothing here keeps the two lists the
     * same length or order.
     */
    @Json(name = "authors.uuids")
    private List<String> authorsUuids;

    /**
     * categories, taxonomies and flags have no annotation and are matched by their own names. Each
     * is a list of Strings that stays null when never set.
     */
    private List<String> categories;

    /**
     * Labels and uuids come as two lists under separate keys. Nothing here pairs them, so index i
     * of one matches index i of the other only if the JSON orders them that way.
     */
    @Json(name = "category_with_tags_labels")
    private List<String> categoryWithTagsLabels;

    @Json(name = "category_with_tags_uuids")
    private List<String> categoryWithTagsUuids;

    /**
     * Unannotated, so its key is contentSourcesDetails itself, while the matching id list below
     * uses the dotted key contentSources.uuids.
     */
    private List<ContentSourcesDetails> contentSourcesDetails;

    @Json(name = "contentSources.uuids")
    private List<String> contentSourcesUuids;

    /**
     * The field is named dateCreated but reads the key date_created_dt. AuthorsDetails keeps that
     * key in dateCreatedDt and the plain date_created in dateCreated.
     */
    @Json(name = "date_created_dt")
    private String dateCreated;

    /**
     * dateLastModified reads date_modified_dt, a key without the word last, whereas AuthorsDetails
     * reads date_last_modified.
     */
    @Json(name = "date_modified_dt")
    private String dateLastModified;

    /**
     * Only the _dt form of the publish date is read here, and the string is kept as it comes, with
     * no parsing.
     */
    @Json(name = "date_published_dt")
    private String datePublished;

    /**
     * extra_data is typed as ExtraData here, while AuthorsDetails keeps the same key as a raw Map.
     */
    @Json(name = "extra_data")
    private ExtraData extraData;

    private List<String> flags;

    private String id;

    /**
     * image is a plain String here, unlike AlternativeImage, which holds an Image object.
     */
    private String image;

    /**
     * A primitive boolean, false when never set, so a missing key reads the same as false. The
     * accessors are isCanonical and setCanonical.
     */
    @Json(name = "is_canonical")
    private boolean isCanonical;

    private String lead;

    private String mobileUrl;

    @Json(name = "namespace_id")
    private String namespaceId;

    /**
     * popularity reads the key pv_total into a boxed Integer, so it is null when never set.
     * Auto-unboxing that null into an int throws NullPointerException.
     */
    @Json(name = "pv_total")
    private Integer popularity;

    private String prepend;

    /**
     * pub_id has no Json annotation, so its snake_case identifier is the only name it
     * carries, mirrored in getPub_id and setPub_id.
     */
    private String pub_id;

    /**
     * seo_title feeds seoTitle, which is kept beside title and subtitle as a separate heading
     * string.
     */
    @Json(name = "seo_title")
    private String seoTitle;

    /**
     * servicePath has no annotation, so its camel-case name is its key. serviceUuid below instead
     * reads the dotted key service.uuid as one literal name.
     */
    private String servicePath;

    @Json(name = "service.uuid")
    private String serviceUuid;

    private String subtitle;

    private List<String> taxonomies;

    private String title;

    private String type;

    private String url;

    private String uuid;

    /**
     * A float holds whole numbers exactly only up to 16777216. A _version_ of 16777217 would
     * therefore be stored as 16777216 and printed by toString as 1.6777216E7.
     */
    @Json(name = "_version_")
    private float version;

    /**
     * The JSON key is mvp, while the field, getter and setter use the name videoPlayerId, so both
     * names must be kept in step when renaming.
     */
    @Json(name = "mvp")
    private String videoPlayerId;

    public String getAudioStreamUrl() {
        return this.audioStreamUrl;
    }

    /**
     * Returns the stored list itself, so any changes made through it, where the list allows them,
     * show up in this Document.
     */
    public List<AuthorsDetails> getAuthorsDetails() {
        return this.authorsDetails;
    }

    public List<String> getAuthorsUuids() {
        return this.authorsUuids;
    }

    public List<String> getCategories() {
        return this.categories;
    }

    public List<String> getCategoryWithTagsLabels() {
        return this.categoryWithTagsLabels;
    }

    public List<String> getCategoryWithTagsUuids() {
        return this.categoryWithTagsUuids;
    }

    public List<ContentSourcesDetails> getContentSourcesDetails() {
        return this.contentSourcesDetails;
    }

    public List<String> getContentSourcesUuids() {
        return this.contentSourcesUuids;
    }

    public String getDateCreated() {
        return this.dateCreated;
    }

    public String getDateLastModified() {
        return this.dateLastModified;
    }

    public String getDatePublished() {
        return this.datePublished;
    }

    public ExtraData getExtraData() {
        return this.extraData;
    }

    public List<String> getFlags() {
        return this.flags;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getLead() {
        return this.lead;
    }

    public String getMobileUrl() {
        return this.mobileUrl;
    }

    public String getNamespaceId() {
        return this.namespaceId;
    }

    public Integer getPopularity() {
        return this.popularity;
    }

    public String getPrepend() {
        return this.prepend;
    }

    public String getPub_id() {
        return this.pub_id;
    }

    public String getSeoTitle() {
        return this.seoTitle;
    }

    public String getServicePath() {
        return this.servicePath;
    }

    public String getServiceUuid() {
        return this.serviceUuid;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public List<String> getTaxonomies() {
        return this.taxonomies;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUuid() {
        return this.uuid;
    }

    public float getVersion() {
        return this.version;
    }

    public String getVideoPlayerId() {
        return this.videoPlayerId;
    }

    public boolean isCanonical() {
        return this.isCanonical;
    }

    public void setAudioStreamUrl(String audioStreamUrl) {
        this.audioStreamUrl = audioStreamUrl;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getAuthorsDetails.
     */
    public void setAuthorsDetails(List<AuthorsDetails> authorsDetails) {
        this.authorsDetails = authorsDetails;
    }

    public void setAuthorsUuids(List<String> authorsUuids) {
        this.authorsUuids = authorsUuids;
    }

    public void setCanonical(boolean isCanonical) {
        this.isCanonical = isCanonical;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCategoryWithTagsLabels(List<String> categoryWithTagsLabels) {
        this.categoryWithTagsLabels = categoryWithTagsLabels;
    }

    public void setCategoryWithTagsUuids(List<String> categoryWithTagsUuids) {
        this.categoryWithTagsUuids = categoryWithTagsUuids;
    }

    public void setContentSourcesDetails(List<ContentSourcesDetails> contentSourcesDetails) {
        this.contentSourcesDetails = contentSourcesDetails;
    }

    public void setContentSourcesUuids(List<String> contentSourcesUuids) {
        this.contentSourcesUuids = contentSourcesUuids;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateLastModified(String dateLastModified) {
        this.dateLastModified = dateLastModified;
    }

    public void setDatePublished(String datePublished) {
        this.datePublished = datePublished;
    }

    public void setExtraData(ExtraData extraData) {
        this.extraData = extraData;
    }

    public void setFlags(List<String> flags) {
        this.flags = flags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public void setNamespaceId(String namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPopularity(Integer popularity) {
        this.popularity = popularity;
    }

    public void setPrepend(String prepend) {
        this.prepend = prepend;
    }

    public void setPub_id(String pub_id) {
        this.pub_id = pub_id;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public void setServicePath(String servicePath) {
        this.servicePath = servicePath;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTaxonomies(List<String> taxonomies) {
        this.taxonomies = taxonomies;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(float version) {
        this.version = version;
    }

    public void setVideoPlayerId(String videoPlayerId) {
        this.videoPlayerId = videoPlayerId;
    }

    @Override
    public String toString() {
        // Prints identifiers and URLs first, then type, categories, titles, image, lead, id lists,
        // dates, extraData and version, and ends with the detail lists and flags. This order does
        // not follow the field order.
        StringBuilder builder = StringBuilderFactory.create("Document(id=");
        builder.append(getId());
        builder.append(", uuid=");
        builder.append(getUuid());
        builder.append(", pub_id=");
        builder.append(getPub_id());
        builder.append(", url=");
        builder.append(getUrl());
        builder.append(", mobileUrl=");
        builder.append(getMobileUrl());
        builder.append(", serviceUuid=");
        builder.append(getServiceUuid());
        builder.append(", servicePath=");
        builder.append(getServicePath());
        builder.append(", isCanonical=");
        builder.append(isCanonical());
        builder.append(", type=");
        builder.append(getType());
        builder.append(", categories=");
        builder.append(getCategories());
        builder.append(", taxonomies=");
        builder.append(getTaxonomies());
        builder.append(", categoryWithTagsUuids=");
        builder.append(getCategoryWithTagsUuids());
        builder.append(", categoryWithTagsLabels=");
        builder.append(getCategoryWithTagsLabels());
        builder.append(", namespaceId=");
        builder.append(getNamespaceId());
        builder.append(", title=");
        builder.append(getTitle());
        builder.append(", subtitle=");
        builder.append(getSubtitle());
        builder.append(", seoTitle=");
        builder.append(getSeoTitle());
        builder.append(", image=");
        builder.append(getImage());
        builder.append(", lead=");
        builder.append(getLead());
        builder.append(", authorsUuids=");
        builder.append(getAuthorsUuids());
        builder.append(", contentSourcesUuids=");
        builder.append(getContentSourcesUuids());
        builder.append(", dateCreated=");
        builder.append(getDateCreated());
        builder.append(", datePublished=");
        builder.append(getDatePublished());
        builder.append(", dateLastModified=");
        builder.append(getDateLastModified());
        builder.append(", extraData=");
        builder.append(getExtraData());
        builder.append(", version=");
        builder.append(getVersion());
        builder.append(", prepend=");
        builder.append(getPrepend());
        builder.append(", videoPlayerId=");
        builder.append(getVideoPlayerId());
        builder.append(", audioStreamUrl=");
        builder.append(getAudioStreamUrl());
        // A null popularity prints as null rather than failing, because the Integer is appended as
        // an object and never unboxed.
        builder.append(", popularity=");
        builder.append(getPopularity());
        builder.append(", authorsDetails=");
        builder.append(getAuthorsDetails());
        builder.append(", contentSourcesDetails=");
        builder.append(getContentSourcesDetails());
        builder.append(", flags=");
        builder.append(getFlags());
        builder.append(")");
        return builder.toString();
    }
}
