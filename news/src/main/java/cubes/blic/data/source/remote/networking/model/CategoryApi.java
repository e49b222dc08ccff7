/*
 * Gson model of one navigation category, with its colours, image, naming, type and link fields
 * read from JSON keys of the same names.
 */
package cubes.blic.data.source.remote.networking.model;

public class CategoryApi {

    public String backgroundColor;

    public String categoryUuid;

    public String imageUrl;

    public String name;

    public String namespaceId;

    public String seoTitle;

    public String tagUuid;

    public String textColor;

    public String type;

    public String url;
}
