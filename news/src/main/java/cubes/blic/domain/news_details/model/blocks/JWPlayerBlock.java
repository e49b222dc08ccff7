/*
 * Wraps one NewsDetails.JwPlayerVideo as a block of the JWPLayer type.
 */
package cubes.blic.domain.news_details.model.blocks;

import cubes.blic.domain.news_details.model.NewsDetails;

public class JWPlayerBlock extends Block {
	public final NewsDetails.JwPlayerVideo data;

	public JWPlayerBlock(NewsDetails.JwPlayerVideo data) {
		super(BlockType.JWPLayer);
		this.data = data;
	}
}
