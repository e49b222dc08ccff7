/*
 * Web block view that loads embedded HTML fetched by a use case. render runs the use case with the
 * block's embed div, the advertisement site and the block's area, and the HtmlSubscriber passes
 * each returned HTML string to loadData. Only the constructor that receives the use case can fetch
 * anything; views built from attributes, or views after destroy, leave the use case null and
 * render does nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.EmbededBlockModel;

import rx.Subscriber;

public class EmbededBlockView extends WebBlockView<EmbededBlockModel> {

    @Nullable
    private GetEmbededHtmlUseCase getEmbededHtmlUseCase;

    @Nullable
    private ArticleConfiguration.Advertisement advertisementConfiguration;

    private EmbededBlockModel blockModel;

    /**
     * The only constructor that sets the use case, so it is the one that makes render work.
     */
    public EmbededBlockView(Context context, @NonNull GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
        super(context);
        this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
    }

    public EmbededBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmbededBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void destroy() {
        // Cleared before the parent cleanup, so a render that arrives after destroy does not start
        // a new request.
        getEmbededHtmlUseCase = null;
        super.destroy();
    }

    /**
     * Read only by getSite when render runs, so it must be set before render to have any effect.
     */
    public void setAdvertisementConfiguration(@NonNull ArticleConfiguration.Advertisement advertisementConfiguration) {
        this.advertisementConfiguration = advertisementConfiguration;

    }

    @Override
    public EmbededBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void render(@NonNull EmbededBlockModel embededBlockModel) {
        // Example: with no advertisement configuration and no area, the use case is called with
        // the embed div and two empty strings.
        if (getEmbededHtmlUseCase != null) {
            getEmbededHtmlUseCase.execute(new HtmlSubscriber(), embededBlockModel.getEmbededDiv(), getSite(), getArea(embededBlockModel));
        }
    }

    /**
     * Errors and completion are ignored, so a failed request leaves the view without the new
     * content and reports nothing.
     */
    public class HtmlSubscriber extends Subscriber<String> {

        private HtmlSubscriber() {
        }

        @Override
        public void onCompleted() {
            // do nothing
        }

        @Override
        public void onError(Throwable e) {
            // do nothing
        }

        @Override
        public void onNext(String html) {
            loadData(html);
        }
    }

    /**
     * Gives an empty string instead of null when the model has no area.
     */
    private String getArea(@NonNull EmbededBlockModel embededBlockModel) {
        return embededBlockModel.getDfpArea() != null ? embededBlockModel.getDfpArea() : "";
    }

    /**
     * Gives an empty string when the configuration or its site is missing.
     */
    private String getSite() {
        return advertisementConfiguration != null  && advertisementConfiguration.getSite() != null ? advertisementConfiguration.getSite()
                : "";
    }

    /**
     * render does not set the model, so getBlockModel returns only what was passed here.
     */
    @Override
    public void setBlockModel(EmbededBlockModel blockModel) {
        this.blockModel = blockModel;
    }
}
