/*
 * Holds an author record: a uuid, a display name and an Image. Meta carries both a single Author
 * and a list of them. All three fields start null until set, and toString prints the image through
 * the Image's own toString.
 */
package pl.lordator.lib.api.onet.response.detail;

import pl.lordator.lib.api.onet.response.base.Image;

public class Author {

    private String name;
    private Image originalImage;
    private String uuid;

    public String getName() {
        return this.name;
    }

    public Image getOriginalImage() {
        return this.originalImage;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setOriginalImage(final Image originalImage) {
        this.originalImage = originalImage;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "Author(uuid=" + this.getUuid() + ", name=" + this.getName() + ", originalImage=" + this
                .getOriginalImage() + ")";
    }

}
