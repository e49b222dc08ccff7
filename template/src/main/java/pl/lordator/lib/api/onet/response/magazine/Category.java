/*
 * A magazine category with its identifiers, layout, colour and logo settings, its documents, an
 * optional liveblog and nested regional categories.
 */
package pl.lordator.lib.api.onet.response.magazine;

import java.util.List;

import pl.lordator.lib.api.onet.response.list.Document;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One category of the magazine with its first documents.
 */
@Getter
@Setter
@ToString
public class Category {

    private String listName;

    private String codename;

    private String type;

    private String listId;

    private String viewLayout;

    private List<Document> docs;

    /**
     * Regional entries use this same type, so categories can nest.
     */
    private List<Category> regional;

    private String colorScheme;

    private Liveblog liveblog;

    /**
     * A primitive, so it is false when unset; the colour, logo and ratio fields below are raw
     * strings.
     */
    private boolean sponsoredLayout;

    private String sponsoredColor;

    private String categoryBackgroundColor;

    private String categoryLogoUrl;

    private String categoryTextColor;

    private String categoryLogoRatio;
}
