/*
 * Renders one standard news list item and decides after layout whether the logo fits. It inflates
 * a data-bound layout, makes this renderer the binding's handler, and throttles item clicks to
 * openArticle. Rendering binds the model, styles the title through a PrependController, then
 * registers a layout listener that reads the title's line count. The logo and its caption show
 * only when the model has a logo and the title is short enough; the listener unregisters once a
 * real line count is seen.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import com.jakewharton.rxbinding.view.RxView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsItemBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;

public class NewsRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {
    @Nullable
    private NewsItemBinding binding;

    /**
     * Titles of 4 or more lines hide the logo; 3 lines or fewer leave room for it.
     */
    private final int MAX_TITLE_LINE = 4;

    /**
     * Uses the news title size and prepended-part size resources.
     */
    @NonNull
    private final PrependController prependController = new PrependController(
            R.dimen.sneak_peek_news_title_size,
            R.dimen.sneak_peek_news_prepanded_size
    );

    /**
     * No event is sent while the tracker is null.
     */
    private void track(@NonNull final String action) {
        if (tracker != null) {
            tracker.trackEvent(Event.builder().name(action).build());
        }
    }

    @Override
    public void hookListeners(final View view) {
        if (binding != null) {
            binding.setHandler(this);
        }

        // Repeated taps within 200 ms count once; the open callback runs on the main thread.
        RxView.clicks(view)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
            openArticle.call(view, getContent());
        });
    }

    @Override
    public View inflate(final LayoutInflater inflater, final ViewGroup root) {
        // Kept unattached; the list attaches the returned root view.
        binding = NewsItemBinding.inflate(inflater, root, false);
        return binding.getRoot();
    }

    @Override
    public void render() {
        // Only SneakPeekHorizontalModel content is supported; other models throw here.
        final SneakPeekHorizontalModel content = (SneakPeekHorizontalModel) getContent();

        if (binding != null) {
            binding.setSneak(content);
            prependController.render(binding.newsTitle, content);
            // The line count is only known after layout, so the logo decision waits for a global
            // layout pass; each render call adds its own listener.
            binding.newsTitle.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            final int numOfLines = binding.newsTitle.getLineCount();
                            // For example, a model with a logo and a 3-line title shows the logo,
                            // and a 4-line title hides it.
                            final boolean isLogoVisible = content.hasLogo() && numOfLines < MAX_TITLE_LINE;
                            final int visibility = isLogoVisible ? View.VISIBLE : View.GONE;
                            // The caption needs both a visible logo and the model's caption flag,
                            // so it never shows without the logo.
                            final int visibilityforLogoText =
                                    isLogoVisible && content.showLogoCaption() ? View.VISIBLE : View.GONE;

                            binding.newsLogo.setVisibility(visibility);
                            binding.logoText.setVisibility(visibilityforLogoText);

                            // So that the logo and logoText are not populated later onwards
                            if (numOfLines != 0) {
                                // A count of 0 means the title has no layout yet, so the listener
                                // stays registered and the next layout pass retries.
                                binding.newsTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
        }
    }

    @Override
    public void setUpView(View view) {
        // The prepend controller reads its resources from this context before the first render.
        prependController.setUpView(view.getContext());
    }

    /**
     * Share handler bound through the layout; the tracking event goes out before the share
     * callback.
     */
    public void shareArticle(@NonNull View view) {
        track("LIST_SHARE");
        shareArticle.call(getContent());
    }
}
