/*
 * Holds a heading's text and its level, with the level stored as a string.
 */
package cubes.blic.domain.news_details.model.blocks;

public class HeadingBlock extends Block {
	public final String text;
	public final String level;

	public HeadingBlock(String text, String level) {
		super(BlockType.Heading);
		this.text = text;
		this.level = level;
	}
}
