/*
 * Holds a URL as a WebViewUrl block. The constructor is protected, so only this package and
 * subclasses can create one.
 */
package cubes.blic.domain.news_details.model.blocks;

public class WebViewUrlBlock extends Block {
	public final String url;

	protected WebViewUrlBlock(String url) {
		super(BlockType.WebViewUrl);
		this.url = url;
	}
}
