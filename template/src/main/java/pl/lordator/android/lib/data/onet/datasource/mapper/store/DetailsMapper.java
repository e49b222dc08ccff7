/*
 * Chains article detail mapping from DetailResult to ArticleDetailEntity to Article through
 * ItemMapper. It adds an overload that, for paid articles, cuts the block list after the first
 * paywall slot.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import java.util.List;
import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.lib.api.onet.response.DetailResult;

/**
 * Maps DetailResult from the API to its Realm entity and on to the domain.
 */
public class DetailsMapper extends ItemMapper<DetailResult, ArticleDetailEntity, Article> {

    @Inject
    public DetailsMapper(@NonNull DetailsEntityMapper entityMapper, @NonNull ArticleDomainMapper articleMapper) {
        super(entityMapper, articleMapper);
    }

    /**
     * A paid article keeps its blocks up to the paywall slot; what follows the slot is left out.
     */
    public Article toDomain(ArticleDetailEntity source, @NonNull GetArticle.GetPaidArticle getPaidArticle) {
        Article article = toDomain(source);
        List<Block> blocks = article.getBlocks();
        // When the article is not paid, or has no block list, it is returned untouched.
        if (blocks != null && getPaidArticle.isPaid(article)) {
            for (int i = 0; i < blocks.size(); i++) {
                // Only the first slot counts, and the slot itself stays. For example, text, slot,
                // text, image becomes text, slot. A slot at the last index leaves an empty range
                // to clear, and no slot changes nothing.
                if (blocks.get(i).getType() == Block.Type.SLOT_PAYWALL) {
                    // The clear acts through a subList view, so it removes from the list getBlocks
                    // returned.
                    blocks.subList(i + 1, blocks.size()).clear();
                    break;
                }
            }
        }
        return article;
    }
}
