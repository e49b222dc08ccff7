/*
 * Holds a titled list of Item entries, the same shape as ApiItems without the additional links.
 * Both fields start null, and the list is kept and returned as the same reference passed in.
 */
package pl.lordator.lib.api.onet.response.config;

import java.util.List;

public class PromotedLinks {

  private List<Item> children;
  private String title;

  public List<Item> getChildren() {
    return this.children;
  }

  public String getTitle() {
    return this.title;
  }

  public void setChildren(final List<Item> children) {
    this.children = children;
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  @Override
  public String toString() {
    return "PromotedLinks(children=" + this.getChildren() + ", title=" + this.getTitle() + ")";
  }

}
