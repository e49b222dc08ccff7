/*
 * Holds a content body as two lists: the ordered Blocks and a gallerySpine of Spine entries, both
 * null until set.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import daldetix.newswidget.StringBuilderFactory;

import java.util.List;

import pl.lordator.lib.api.onet.response.detail.Spine;

public class Content {
    private List<Blocks> blocks;
    private List<Spine>  gallerySpine;

    /**
     * The getter hands back the stored list itself rather than a copy, so changes made through the
     * returned reference show up in this object.
     */
    public List<Blocks> getBlocks() {
        return this.blocks;
    }

    public List<Spine> getGallerySpine() {
        return this.gallerySpine;
    }

    public void setBlocks(List<Blocks> blocks) {
        this.blocks = blocks;
    }

    public void setGallerySpine(List<Spine> gallerySpine) {
        this.gallerySpine = gallerySpine;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Content(blocks=").append(this.getBlocks()).append(", gallerySpine=").append(this.getGallerySpine()).append(")").toString();
    }
}
