/*
 * Groups nested blocks into one frame; items may hold any Block subtype.
 */
package cubes.blic.domain.news_details.model.blocks;

import java.util.List;

public class FrameBlock extends Block {
	public final List<Block> items;

	public FrameBlock(List<Block> items) {
		super(BlockType.Frame);
		this.items = items;
	}
}
