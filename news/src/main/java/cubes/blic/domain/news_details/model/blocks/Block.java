/*
 * Base class for every article body block, tagged at construction with a BlockType that never
 * changes afterwards.
 */
package cubes.blic.domain.news_details.model.blocks;

import java.io.Serializable;

public abstract class Block implements Serializable {
	public final BlockType type;

	protected Block(BlockType type) {
		this.type = type;
	}
}
