/*
 * Wraps a list of NewsListItemApi.Related entries, taken from the network-layer model, as a single
 * block of the DetailsRelatedLinks type.
 */
package cubes.blic.domain.news_details.model.blocks;

import cubes.blic.data.source.remote.networking.model.NewsListItemApi;

import java.util.List;

public class DetailsRelatedLinksBlock extends Block {
	public final List<NewsListItemApi.Related> items;

	public DetailsRelatedLinksBlock(List<NewsListItemApi.Related> items) {
		super(BlockType.DetailsRelatedLinks);
		this.items = items;
	}
}
