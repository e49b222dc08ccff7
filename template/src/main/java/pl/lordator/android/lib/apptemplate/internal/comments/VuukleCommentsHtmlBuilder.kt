/*
 * Turns an article into the HTML of a Vuukle comment widget: createHtml maps the article's title,
 * URL, header image and extracted article id into VuukleParameters, then hands them with the app's
 * assets to VuukleComments, which produces the markup. The builder keeps no mutable state of its
 * own and is provided as a singleton.
 */
package pl.lordator.android.lib.apptemplate.internal.comments

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import pl.lordator.android.comments.vuukle.VuukleComments
import pl.lordator.android.comments.vuukle.VuukleParameters
import pl.lordator.android.lib.article.presentation.model.ArticleModel
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel
import pl.lordator.android.lib.data.onet.UuidExtractor

@Singleton
internal class VuukleCommentsHtmlBuilder @Inject constructor(
    private val context: Context,
    private val vuukleComments: VuukleComments
) {

    /**
     * A video header without an image gives an empty string rather than null, and so does any
     * header that is neither an image nor a video block.
     */
    private fun getImageFromHeader(articleModel: ArticleModel): String =
        when (val header = articleModel.header) {
            is ImageBlockModel -> header.imageUrl
            is VideoBlockModel -> header.imageUrl ?: ""
            else -> ""
        }

    private fun map(articleModel: ArticleModel) = VuukleParameters(
        title = articleModel.title.title,
        url = articleModel.articleUrl,
        img = getImageFromHeader(articleModel),
        articleId = UuidExtractor(articleModel.id).getArticleUuid()
    )

    fun createHtml(articleModel: ArticleModel): String {
        val assets = context.assets
        val parameters = map(articleModel)
        return vuukleComments.createVuukleCommentHtml(assets, parameters)
    }
}
