/*
 * Shows a video block in the web view inherited from WebBlockView. render passes the model's video
 * id to a use case, and HtmlSubscriber hands each HTML string it emits to loadData. Only the
 * constructor that takes the use case sets it; with the other constructors, render does nothing.
 * The model kept by setBlockModel is separate from the model passed to render, which only reads
 * its argument.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;

import rx.Subscriber;

public class YoutubeBlockView extends WebBlockView<VideoBlockModel> {

    private VideoBlockModel blockModel;
    @Nullable
    private GetYouTubeHtmlUseCase getYouTubeHtmlUseCase;

    /**
     * The cast picks the AttributeSet overload; a bare null would match both two-argument
     * constructors.
     */
    public YoutubeBlockView(Context context, @NonNull GetYouTubeHtmlUseCase getYouTubeHtmlUseCase) {
        this(context, (AttributeSet) null);

        this.getYouTubeHtmlUseCase = getYouTubeHtmlUseCase;
    }

    public YoutubeBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YoutubeBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void destroy() {
        // Dropping the use case turns any later render call into a no-op before the base class
        // tears down the WebView.
        this.getYouTubeHtmlUseCase = null;

        super.destroy();
    }

    @Override
    public VideoBlockModel getBlockModel() {
        return this.blockModel;
    }

    @Override
    public void render(@NonNull VideoBlockModel blockModel) {
        if (this.getYouTubeHtmlUseCase != null) {
            // Each render call subscribes a new HtmlSubscriber.
            this.getYouTubeHtmlUseCase.execute(new HtmlSubscriber(), blockModel.getVideoId());
        }
    }

    @Override
    public void setBlockModel(VideoBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    /**
     * Completion and errors are ignored, so a failed fetch leaves the block without content. The
     * private constructor limits creation to this class.
     */
    public class HtmlSubscriber extends Subscriber<String> {

        private HtmlSubscriber() {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(String htmlBody) {
            // After destroy, this load is a no-op because the base class checks the WebView for
            // null.
            loadData(htmlBody);
        }
    }

}
