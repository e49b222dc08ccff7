/*
 * Holds where content was published: one Website object and a list of website strings. The two are
 * separate fields that nothing here keeps in step, and both start null.
 */
package pl.lordator.lib.api.onet.response.detail;

import java.util.List;

public class PublicationParams {

  private Website website;
  private List<String> websites;

  public Website getWebsite() {
    return this.website;
  }

  public List<String> getWebsites() {
    return this.websites;
  }

  public void setWebsite(final Website website) {
    this.website = website;
  }

  public void setWebsites(final List<String> websites) {
    this.websites = websites;
  }

  @Override
  public String toString() {
    return "PublicationParams(website=" + this.getWebsite() + ", websites=" + this.getWebsites() + ")";
  }

}
