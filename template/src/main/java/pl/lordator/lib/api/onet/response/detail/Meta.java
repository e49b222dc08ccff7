package pl.lordator.lib.api.onet.response.detail;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;

import pl.lordator.lib.api.onet.response.base.Available;
import pl.lordator.lib.api.onet.response.base.Copyright;
import pl.lordator.lib.api.onet.response.base.Counter;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class Meta {

  private Available available;
  private Publisher publisher;
  private List<Uuid> contentSources;
  private Copyright copyright;
  private String title;
  /**
   * Dates are kept as raw strings; nothing here parses them, so format and time zone are left to
   * callers.
   */
  private String dateCreated;
  private String datePublished;
  @Json(name="dateModified") private String dateLastModified;
  private PublicationParams publicationParams;
  private Image image;
  /**
   * Both a single author and a list of authors are kept. Neither is derived from the other, so
   * each can be null or set on its own.
   */
  private Author author;
  private List<Author> authors;
  /**
   * Mapped from the all-lowercase key socialstats.
   */
  @Json(name="socialstats") private SocialStats socialStats;
  private String language;
  private String identifier;
  /**
   * This is the Type holder from this package, not java.lang.reflect.Type, since nothing imports
   * the latter.
   */
  private Type type;
  /**
   * A raw Map with no key or value types, so callers must cast what they read. A wrong cast fails
   * with ClassCastException at the point of use rather than here.
   */
  @SuppressWarnings("rawtypes") private Map flags;
  private Subject subject;
  /**
   * Mapped from the key _canonicalUrl; the leading underscore exists only in the JSON name.
   */
  @Json(name="_canonicalUrl") private String canonicalUrl;
  private Counter counter;
  private Rel rel;
  private String dfpArea;
  private Ext ext;

  public Author getAuthor() {
    return this.author;
  }

  public List<Author> getAuthors() {
    return this.authors;
  }

  public Available getAvailable() {
    return this.available;
  }

  public String getCanonicalUrl() {
    return this.canonicalUrl;
  }

  public List<Uuid> getContentSources() {
    return this.contentSources;
  }

  public Copyright getCopyright() {
    return this.copyright;
  }

  public Counter getCounter() {
    return this.counter;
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

  public String getDfpArea() {
    return this.dfpArea;
  }

  public Ext getExt() {
    return this.ext;
  }

  /**
   * Returns the same raw Map stored by setFlags, so changes made through it show in this object.
   */
  @SuppressWarnings("rawtypes")
  public Map getFlags() {
    return this.flags;
  }

  public String getIdentifier() {
    return this.identifier;
  }

  public Image getImage() {
    return this.image;
  }

  public String getLanguage() {
    return this.language;
  }

  public PublicationParams getPublicationParams() {
    return this.publicationParams;
  }

  public Publisher getPublisher() {
    return this.publisher;
  }

  public Rel getRel() {
    return this.rel;
  }

  public SocialStats getSocialStats() {
    return this.socialStats;
  }

  public Subject getSubject() {
    return this.subject;
  }

  public String getTitle() {
    return this.title;
  }

  public Type getType() {
    return this.type;
  }

  public void setAuthor(final Author author) {
    this.author = author;
  }

  public void setAuthors(final List<Author> authors) {
    this.authors = authors;
  }

  public void setAvailable(final Available available) {
    this.available = available;
  }

  public void setCanonicalUrl(final String canonicalUrl) {
    this.canonicalUrl = canonicalUrl;
  }

  public void setContentSources(final List<Uuid> contentSources) {
    this.contentSources = contentSources;
  }

  public void setCopyright(final Copyright copyright) {
    this.copyright = copyright;
  }

  public void setCounter(final Counter counter) {
    this.counter = counter;
  }

  public void setDateCreated(final String dateCreated) {
    this.dateCreated = dateCreated;
  }

  public void setDateLastModified(final String dateLastModified) {
    this.dateLastModified = dateLastModified;
  }

  public void setDatePublished(final String datePublished) {
    this.datePublished = datePublished;
  }

  public void setDfpArea(final String dfpArea) {
    this.dfpArea = dfpArea;
  }

  public void setExt(final Ext ext) {
    this.ext = ext;
  }

  @SuppressWarnings("rawtypes")
  public void setFlags(final Map flags) {
    this.flags = flags;
  }

  public void setIdentifier(final String identifier) {
    this.identifier = identifier;
  }

  public void setImage(final Image image) {
    this.image = image;
  }

  public void setLanguage(final String language) {
    this.language = language;
  }

  public void setPublicationParams(final PublicationParams publicationParams) {
    this.publicationParams = publicationParams;
  }

  public void setPublisher(final Publisher publisher) {
    this.publisher = publisher;
  }

  public void setRel(final Rel rel) {
    this.rel = rel;
  }

  public void setSocialStats(final SocialStats socialStats) {
    this.socialStats = socialStats;
  }

  public void setSubject(final Subject subject) {
    this.subject = subject;
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  public void setType(final Type type) {
    this.type = type;
  }

  @Override
  public String toString() {
    // Builds the string from every field through the getters, so nested holders such as Author and
    // SocialStats add their own toString output.
    return "Meta(available=" + this.getAvailable() + ", publisher=" + this
        .getPublisher() + ", contentSources=" + this.getContentSources() + ", copyright=" + this
        .getCopyright() + ", title=" + this.getTitle() + ", dateCreated=" + this
        .getDateCreated() + ", datePublished=" + this.getDatePublished() + ", dateLastModified=" + this
        .getDateLastModified() + ", publicationParams=" + this
        .getPublicationParams() + ", image=" + this.getImage() + ", author=" + this
        .getAuthor() + ", authors=" + this.getAuthors() + ", socialStats=" + this
        .getSocialStats() + ", language=" + this.getLanguage() + ", identifier=" + this
        .getIdentifier() + ", type=" + this.getType() + ", flags=" + this.getFlags() + ", subject=" + this
        .getSubject() + ", canonicalUrl=" + this.getCanonicalUrl() + ", counter=" + this
        .getCounter() + ", rel=" + this.getRel() + ", dfpArea=" + this.getDfpArea() + ", ext=" + this
        .getExt() + ")";
  }

}
