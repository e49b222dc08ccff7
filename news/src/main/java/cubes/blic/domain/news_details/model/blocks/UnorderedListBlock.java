/*
 * Holds the plain text items of an unordered list as one block.
 */
package cubes.blic.domain.news_details.model.blocks;

import java.util.List;

public class UnorderedListBlock extends Block {
	public final List<String> items;

	public UnorderedListBlock(List<String> items) {
		super(BlockType.UnorderedList);
		this.items = items;
	}
}
