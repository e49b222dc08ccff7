/*
 * Holds the plain text items of an ordered list as one block.
 */
package cubes.blic.domain.news_details.model.blocks;

import java.util.List;

public class OrderedListBlock extends Block {
	public final List<String> items;

	public OrderedListBlock(List<String> items) {
		super(BlockType.OrderedList);
		this.items = items;
	}
}
