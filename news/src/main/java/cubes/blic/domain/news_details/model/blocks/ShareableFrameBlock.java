/*
 * Groups nested blocks the way a frame does, and also carries the URL used to share them.
 */
package cubes.blic.domain.news_details.model.blocks;

import java.util.List;

public class ShareableFrameBlock extends Block {
	public final String shareUrl;
	public final List<Block> items;

	public ShareableFrameBlock(String shareUrl, List<Block> items) {
		super(BlockType.ShareableFrame);
		this.shareUrl = shareUrl;
		this.items = items;
	}
}
