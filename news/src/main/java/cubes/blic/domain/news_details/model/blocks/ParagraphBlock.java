/*
 * Holds the text of one paragraph as a Paragraph block.
 */
package cubes.blic.domain.news_details.model.blocks;

public class ParagraphBlock extends Block {
	public final String text;

	public ParagraphBlock(String text) {
		super(BlockType.Paragraph);
		this.text = text;
	}
}
