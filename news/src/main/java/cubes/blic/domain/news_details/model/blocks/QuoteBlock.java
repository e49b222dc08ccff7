/*
 * Groups nested blocks into a quote block that also carries an isMourningDay flag.
 */
package cubes.blic.domain.news_details.model.blocks;

import java.util.List;

public class QuoteBlock extends Block {
	public final List<Block> items;
	public final boolean isMourningDay;

	public QuoteBlock(List<Block> items, boolean isMourningDay) {
		super(BlockType.Quote);
		this.items = items;
		this.isMourningDay = isMourningDay;
	}
}
