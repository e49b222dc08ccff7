/*
 * Pairs an Image with a Role and prints them in the form AlternativeImage(image=..., role=...).
 */
package pl.lordator.lib.api.onet.response.list;

import daldetix.newswidget.StringBuilderFactory;

import pl.lordator.lib.api.onet.response.base.Image;

public class AlternativeImage {
    private Image image;
    private Role role;

    public Image getImage() {
        return this.image;
    }

    public Role getRole() {
        return this.role;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    @Override
    public String toString() {
        // Each part prints through its own toString, or as null when unset.
        StringBuilder builder = StringBuilderFactory.create("AlternativeImage(image=");
        builder.append(getImage());
        builder.append(", role=");
        builder.append(getRole());
        builder.append(")");
        return builder.toString();
    }
}
