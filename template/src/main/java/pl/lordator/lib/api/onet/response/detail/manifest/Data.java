/*
 * Flat payload for a content block: one class carries every property a block may need, from text,
 * lines, list items and table rows to image, audio stream and embed URLs, links, size, style and
 * target. Nothing here ties a field to the type value, so any field may be null for a given
 * instance and readers should check each one they use. Getters and setters only store and return
 * references without copying or checking, and toString prints every field.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import daldetix.newswidget.StringBuilderFactory;

import java.util.List;

import pl.lordator.lib.api.onet.response.base.Available;
import pl.lordator.lib.api.onet.response.base.Counter;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Parameters;
import pl.lordator.lib.api.onet.response.base.PublicationId;
import pl.lordator.lib.api.onet.response.base.Size;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class Data {
    private String alignment;
    private String          audio_stream_url;
    private Available       available;
    private String          caption;
    private List<Uuid>      contentSources;
    private Uuid            copyright;
    private Counter         counter;
    private String          description;
    private String          frameType;
    private Image           image;
    private String          level;
    /**
     * lines and listItems are plain string lists, while links and rows hold LinksData and Row
     * entries. None of the four is initialised, so a missing list reads as null and must be
     * checked before iterating.
     */
    private List<String>    lines;
    private List<LinksData> links;
    private List<String>    listItems;
    /**
     * mobileEmbedUrl, like url and audio_stream_url, is kept as a raw string, and no format check
     * happens here, so a malformed value is stored and returned exactly as given.
     */
    private String          mobileEmbedUrl;
    private Parameters      parameters;
    private String          player;
    private PublicationId   publicationId;
    private List<Row>       rows;
    /**
     * size, style and target are separate nested objects, each independently nullable, so a block
     * can carry a style without a size or a target.
     */
    private Size            size;
    private Style           style;
    private Target          target;
    private String          text;
    /**
     * type is free text with no fixed set of values checked here, so any string, including an
     * empty one, is accepted.
     */
    private String          type;
    private String          url;
    private String          uuid;

    public String getAlignment() {
        return this.alignment;
    }

    public String getAudio_stream_url() {
        return this.audio_stream_url;
    }

    public Available getAvailable() {
        return this.available;
    }

    public String getCaption() {
        return this.caption;
    }

    public List<Uuid> getContentSources() {
        return this.contentSources;
    }

    public Uuid getCopyright() {
        return this.copyright;
    }

    public Counter getCounter() {
        return this.counter;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFrameType() {
        return this.frameType;
    }

    public Image getImage() {
        return this.image;
    }

    public String getLevel() {
        return this.level;
    }

    public List<String> getLines() {
        return this.lines;
    }

    public List<LinksData> getLinks() {
        return this.links;
    }

    public List<String> getListItems() {
        return this.listItems;
    }

    public String getMobileEmbedUrl() {
        return this.mobileEmbedUrl;
    }

    public Parameters getParameters() {
        return this.parameters;
    }

    public String getPlayer() {
        return this.player;
    }

    public PublicationId getPublicationId() {
        return this.publicationId;
    }

    public List<Row> getRows() {
        return this.rows;
    }

    public Size getSize() {
        return this.size;
    }

    public Style getStyle() {
        return this.style;
    }

    public Target getTarget() {
        return this.target;
    }

    public String getText() {
        return this.text;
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

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public void setAudio_stream_url(String audio_stream_url) {
        this.audio_stream_url = audio_stream_url;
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

    public void setCounter(Counter counter) {
        this.counter = counter;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFrameType(String frameType) {
        this.frameType = frameType;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    public void setLinks(List<LinksData> links) {
        this.links = links;
    }

    public void setListItems(List<String> listItems) {
        this.listItems = listItems;
    }

    public void setMobileEmbedUrl(String mobileEmbedUrl) {
        this.mobileEmbedUrl = mobileEmbedUrl;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public void setPublicationId(PublicationId publicationId) {
        this.publicationId = publicationId;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public void setText(String text) {
        this.text = text;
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

    @Override
    public String toString() {
        // All twenty-six fields are printed in a fixed order that starts with player and differs
        // from the declaration order. A field added to the class does not appear here unless it is
        // appended too.
        return StringBuilderFactory.create("Data(player=").append(this.getPlayer()).append(", audio_stream_url=").append(this.getAudio_stream_url()).append(", available=").append(this.getAvailable()).append(", publicationId=").append(this.getPublicationId()).append(", contentSources=").append(this.getContentSources()).append(", copyright=").append(this.getCopyright()).append(", uuid=").append(this.getUuid()).append(", caption=").append(this.getCaption()).append(", description=").append(this.getDescription()).append(", url=").append(this.getUrl()).append(", alignment=").append(this.getAlignment()).append(", type=").append(this.getType()).append(", size=").append(this.getSize()).append(", text=").append(this.getText()).append(", level=").append(this.getLevel()).append(", lines=").append(this.getLines()).append(", listItems=").append(this.getListItems()).append(", links=").append(this.getLinks()).append(", rows=").append(this.getRows()).append(", frameType=").append(this.getFrameType()).append(", counter=").append(this.getCounter()).append(", image=").append(this.getImage()).append(", style=").append(this.getStyle()).append(", parameters=").append(this.getParameters()).append(", mobileEmbedUrl=").append(this.getMobileEmbedUrl()).append(", target=").append(this.getTarget()).append(")").toString();
    }
}
