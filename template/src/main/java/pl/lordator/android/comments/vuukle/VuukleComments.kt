package pl.lordator.android.comments.vuukle

import android.content.res.AssetManager
import org.json.JSONObject
import pl.lordator.android.comments.utils.FileUtils
import javax.inject.Inject

class VuukleComments @Inject constructor(
    private val configuration: VuukleConfiguration
) {
    private val assetsFile = "vuukle_comment.html"

    /**
     * The comments page from the asset template: its one placeholder takes the widget settings as
     * a JSON object (account, article and page values), so quotes in titles stay text.
     */
    fun createVuukleCommentHtml(assetsManager: AssetManager, parameters: VuukleParameters): String {
        val template = FileUtils.readFileFromAsset(assetsManager, assetsFile)
        val settings = JSONObject()
            .put("apiKey", configuration.apiKey ?: "")
            .put("language", configuration.language)
            .put("articleId", parameters.articleId)
            .put("title", parameters.title)
            .put("url", parameters.url)
            .put("img", parameters.img)
            .put("tags", parameters.tags)
            .put("link", parameters.link)
            .put("hideRecommendedArticles", parameters.hideRecommendedArticles)
        return String.format(template, configuration.scriptUrl, settings.toString())
    }
}
