/*
 * Renders one full-photo news list item. It inflates a data-bound layout, makes this renderer the
 * binding's handler, and forwards clicks on the item, throttled to one per 200 ms, to openArticle.
 * Rendering binds the horizontal model and hands the title view to a PrependController configured
 * with full-photo text sizes. Sharing records a tracking event and then calls shareArticle.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import com.jakewharton.rxbinding.view.RxView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsFullPhotoItemBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;

public class NewsFullPhotoRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

    /**
     * Null before inflate; the binding steps below are skipped until then.
     */
    @Nullable
    private NewsFullPhotoItemBinding binding;

    /**
     * Uses the full-photo title size and prepended-part size resources.
     */
    @NonNull
    private final PrependController prependController = new PrependController(
            R.dimen.sneak_peek_full_photo_text_size,
            R.dimen.sneak_peek_full_photo_prepanded_size
    );

    /**
     * Sends an event named by the action only when a tracker has been set.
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

        // Only the first click in each 200 ms window is passed on, and it is handled on the
        // Android main thread.
        RxView.clicks(view)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
            openArticle.call(view, getContent());
        });
    }

    @Override
    public View inflate(final LayoutInflater inflater, final ViewGroup root) {
        // Inflated without attaching to root; the returned root view becomes the item view.
        binding = NewsFullPhotoItemBinding.inflate(inflater, root, false);
        return binding.getRoot();
    }

    @Override
    public void render() {
        // Assumes the content is a SneakPeekHorizontalModel; any other model fails at this cast.
        final SneakPeekHorizontalModel content = (SneakPeekHorizontalModel) getContent();

        if (binding != null) {
            binding.setSneak(content);
            prependController.render(binding.sneakPeekNewsTitle, content);
        }
    }

    @Override
    public void setUpView(View view) {
        // The prepend controller gets the context it needs before rendering.
        prependController.setUpView(view.getContext());
    }

    /**
     * Share handler reached from the layout binding; it tracks first, then calls the share
     * callback with the current content.
     */
    public void shareArticle(@NonNull View view) {
        track("LIST_SHARE");
        shareArticle.call(getContent());
    }
}
