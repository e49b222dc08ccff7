/*
 * Holds one block of navigation config: a title plus two lists of Item entries, the main children
 * and the additional links. Fields start null and are filled only through the setters or a JSON
 * reader. Lists are stored and returned as the same references passed in, without copying.
 */
package pl.lordator.lib.api.onet.response.config;

import java.util.List;

public class ApiItems {

  private List<Item> additionalLinks;
  private List<Item> children;
  private String title;

  public List<Item> getAdditionalLinks() {
    return this.additionalLinks;
  }

  public List<Item> getChildren() {
    return this.children;
  }

  public String getTitle() {
    return this.title;
  }

  public void setAdditionalLinks(final List<Item> additionalLinks) {
    this.additionalLinks = additionalLinks;
  }

  public void setChildren(final List<Item> children) {
    this.children = children;
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  @Override
  public String toString() {
    return "ApiItems(children=" + this.getChildren() + ", additionalLinks=" + this
        .getAdditionalLinks() + ", title=" + this.getTitle() + ")";
  }

}
