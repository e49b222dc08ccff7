/*
 * Callbacks that image blocks send upward: open an image by its URL, or reveal blurred content.
 */
package cubes.blic.screens.news_details.blocks;

public interface BlockOpenImageListener {
    void openImage(String url);
    void showBlurredContent();
}
