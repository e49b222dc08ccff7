/*
 * Holds one ad slot in an article body: the ad unit, its allowed sizes, and a page URL that can be
 * set after construction.
 */
package cubes.blic.domain.news_details.model.blocks;

import java.util.List;

public class AdBlock extends Block {
	public final String adUnit;
	public final List<String> adSizes;
	public String newsUrl;

	public AdBlock(String adUnit, List<String> adSizes) {
		super(BlockType.Ad);
		this.adUnit = adUnit;
		this.adSizes = adSizes;
	}
}
