/*
 * Carries embedded HTML with a Video, Quiz or Other kind and a content-locked flag. Embeds start
 * unlocked, and copy returns a new block that differs only in the lock.
 */
package cubes.blic.domain.news_details.model.blocks;

public class EmbedBlock extends Block {
	public final String htmlText;
	/**
	 * Hides Block.type: through an EmbedBlock reference, type means this enum, not the BlockType.
	 */
	public final Type type;
	public final boolean contentLocked;

	public EmbedBlock(String htmlText, Type type) {
		this(htmlText, type, false);
	}

	public EmbedBlock(String htmlText, Type type, boolean contentLocked) {
		super(BlockType.Embed);
		this.htmlText = htmlText;
		this.type = type;
		this.contentLocked = contentLocked;
	}

	public EmbedBlock copy(boolean contentLocked) {
		return new EmbedBlock(htmlText, type, contentLocked);
	}

	public enum Type {
		Video, Quiz, Other
	}
}
