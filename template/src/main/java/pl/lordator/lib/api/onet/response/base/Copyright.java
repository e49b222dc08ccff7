/*
 * Pairs an Image with a text note as a mutable holder with no logic. toString prints the note
 * before the image, and the image prints through its own toString.
 */
package pl.lordator.lib.api.onet.response.base;

import daldetix.newswidget.StringBuilderFactory;

public class Copyright {
    private Image image;
    private String note;

    public Image getImage() {
        return image;
    }

    public String getNote() {
        return note;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Copyright(note=").append(this.getNote()).append(", image=").append(this.getImage()).append(")").toString();
    }
}
