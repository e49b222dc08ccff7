/*
 * Holds the byte count, height and width of an image as mutable int fields. Each value stays 0
 * until it is set. toString prints width, then bytes, then height.
 */
package pl.lordator.lib.api.onet.response.base;

import daldetix.newswidget.StringBuilderFactory;

public class Size {
    /**
     * An int, so counts above Integer.MAX_VALUE bytes cannot be stored.
     */
    private int bytes;
    private int height;
    private int width;

    public int getBytes() {
        return bytes;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setBytes(int bytes) {
        this.bytes = bytes;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Size(width=").append(this.getWidth()).append(", bytes=").append(this.getBytes()).append(", height=").append(this.getHeight()).append(")").toString();
    }
}
