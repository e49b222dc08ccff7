/*
 * Inflates a row of share buttons plus an optional comments button, and passes taps on them to
 * registered listeners as share items. initialize adds a listener, then either hides the comments
 * button or starts an asynchronous comment-count request for the model's url. That request's
 * result or error replaces the progress spinner with a text label. The listener list and the
 * request's subscription are the shared state that release clears, which stops later callbacks
 * from updating the views and stops clicks from reaching listeners.
 */
package pl.lordator.android.lib.article.presentation.view.component.social

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import rx.Subscription
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import pl.lordator.android.lib.article.R
import pl.lordator.android.lib.article.presentation.model.SocialModel
import pl.lordator.android.lib.article.presentation.view.component.comment.api.ApiCommentCount
import pl.lordator.android.lib.article.presentation.view.component.comment.api.CommentsCount
import pl.lordator.android.lib.article.presentation.view.component.social.item.CommentShareItem
import pl.lordator.android.lib.article.presentation.view.component.social.item.FacebookShare
import pl.lordator.android.lib.article.presentation.view.component.social.item.ShareItem
import pl.lordator.android.lib.article.presentation.view.component.social.item.TwitterShareItem
import pl.lordator.android.lib.article.presentation.view.component.social.item.ViberShareItem
import pl.lordator.android.lib.article.presentation.view.component.social.item.WhatsappShareItem
import pl.lordator.android.lib.toolkit.basic.L

class SocialBarWithCommentsView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet), View.OnClickListener, SocialBarInterface {

    /**
     * Each listener added by initialize receives every click; adding the same listener twice makes
     * it fire twice, because the list keeps duplicates.
     */
    private val clickListeners = mutableListOf<OnSocialBarClickListener>()
    private lateinit var commentsContainer: ViewGroup
    private lateinit var commentsView: ViewGroup
    private lateinit var commentsText: TextView
    private lateinit var commentsProgress: ProgressBar
    private lateinit var commentsIcon: View
    private lateinit var facebookButton: ImageButton
    private lateinit var twitterButton: ImageButton
    private lateinit var whatsappButton: ImageButton
    private lateinit var viberButton: ImageButton
    /**
     * Kept only so release can cancel a pending count request; it is null when no request was
     * started or after release.
     */
    private var commentsSubscription: Subscription? = null

    init {
        // Runs during construction, so every lateinit view is bound before any other method reads
        // it.
        initLayout()
    }

    // Picks the plural form of the label for the given comment count.
    private fun createCommentText(totalComments: Int?): String {
        // Counts ending in 2-4, except 12-14, use the "few" form; others, such as 25, use "many". Null and
        // zero show the default label.
        return if (totalComments == null || totalComments == 0)
            resources.getString(R.string.article_social_bar_comments_default_text)
        else if (totalComments == 1)
            resources.getString(R.string.article_social_bar_comments_text_one)
        else
            if (totalComments % 10 in 2..4 && totalComments % 100 !in 12..14)
                "$totalComments ${resources.getString(R.string.article_social_bar_comments_text_few)}"
            else "$totalComments ${resources.getString(R.string.article_social_bar_comments_text_many)}"
    }

    private fun hideCommentsButton() {
        commentsView.visibility = View.GONE
        // The Facebook button is given a different background drawable once the comments button is
        // removed from the row.
        facebookButton.background = ContextCompat.getDrawable(context, R.drawable.article_social_fb_left_round_background)
    }

    /**
     * Called on success, on error and when there is no url, so the spinner never stays visible
     * once loading has ended.
     */
    private fun hideProgress() {
        commentsProgress.visibility = View.GONE
        commentsText.visibility = View.VISIBLE
        commentsIcon.visibility = View.VISIBLE
    }

    private fun initLayout() {
        inflate(context, R.layout.view_socialbar_with_commnets, this)
        commentsContainer = findViewById(R.id.comments_container)
        commentsView = findViewById(R.id.comments_view)
        commentsView.setOnClickListener(this)
        commentsText = findViewById(R.id.comments_text)
        commentsProgress = findViewById(R.id.comments_text_progress)
        commentsIcon = findViewById(R.id.comments_text_icon)
        facebookButton = findViewById(R.id.facebook_button)
        facebookButton.setOnClickListener(this)
        twitterButton = findViewById(R.id.twitter_button)
        twitterButton.setOnClickListener(this)
        whatsappButton = findViewById(R.id.whatsapp_button)
        whatsappButton.setOnClickListener(this)
        viberButton = findViewById(R.id.viber_button)
        viberButton.setOnClickListener(this)
    }

    private fun setCommentsAmount(model: SocialModel?) {
        // A request starts only when the model and its url are both non-null; run returns the
        // Subscription, so disposable is null exactly when nothing was requested.
        val disposable = model?.url?.run {
            ApiCommentCount.getCommentsAmount(this, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onCommentsAmountLoaded, ::onCommentsAmountError)
        }
        commentsSubscription = disposable
        // Without a request no callback would ever end the spinner, so the default label is shown
        // here at once.
        if (disposable == null) {
            hideProgress()
            commentsText.text = resources.getString(R.string.article_social_bar_comments_default_text)
        }
    }

    override fun initialize(onSocialBarClickListener: OnSocialBarClickListener, productId: String?, socialModel: SocialModel) {
        // The listener is appended, not replaced, so calling initialize again leaves the earlier
        // listeners registered.
        clickListeners += onSocialBarClickListener
        if (socialModel.commentsButtonInSocialBarVisible) {
            setCommentsAmount(socialModel)
        } else {
            hideCommentsButton()
        }
    }

    override fun onClick(view: View?) {
        // A null view maps to id 0, which matches no case; item is then null and nothing is
        // dispatched.
        val item: ShareItem? = when(view?.id ?: 0) {
            // A new item instance is created on each click and passed to every listener.
            R.id.comments_view -> CommentShareItem()
            R.id.facebook_button -> FacebookShare()
            R.id.twitter_button -> TwitterShareItem()
            R.id.whatsapp_button -> WhatsappShareItem()
            R.id.viber_button -> ViberShareItem()
            else -> null
        }
        item?.let { shareItem ->
            clickListeners.forEach { it.onClickSocialBar(shareItem) }
        }
    }

    override fun release() {
        // Clearing the listeners stops onClick from dispatching; unsubscribing keeps a late count
        // result from writing to the views.
        clickListeners.clear()
        commentsSubscription?.unsubscribe()
        commentsSubscription = null
    }

    override fun setVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onCommentsAmountLoaded(articleCount: CommentsCount) {
        // A null total becomes the string "null" and non-numeric text fails too; both give null
        // here and so show the default label. For example, " 23 " parses to 23, and since 23 % 10
        // is 3 and 23 % 100 is 23, it shows the few form.
        commentsText.text = createCommentText(articleCount.total?.trim().toString().toIntOrNull())
        hideProgress()
    }

    private fun onCommentsAmountError(ex: Throwable) {
        // A failed count is logged and shown as the default label; the error is not passed on to
        // the caller.
        hideProgress()
        commentsText.text = resources.getString(R.string.article_social_bar_comments_default_text)
        L.e("Get comments amount for article share button error" + ex.localizedMessage)
    }

}
