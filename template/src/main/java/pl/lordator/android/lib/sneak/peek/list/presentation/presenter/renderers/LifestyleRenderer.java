/*
 * Renders one lifestyle list item through a data-bound layout. It inflates the binding, points the
 * binding's handler at this renderer, and sends throttled clicks on the whole item to the
 * openArticle callback. When rendering, it binds the horizontal model and lets a PrependController
 * style the title using text-size resources. Share actions are tracked and then passed to the
 * shareArticle callback.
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
import pl.lordator.android.lib.sneak.peek.list.databinding.LifestyleItemBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;

public class LifestyleRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {
    /**
     * Stays null until inflate runs; hookListeners and render skip binding work while it is null.
     */
    @Nullable
    private LifestyleItemBinding binding;

    /**
     * Given the title text size and the prepended-part size for lifestyle items; its setUpView
     * must see a context before it renders.
     */
    @NonNull
    private final PrependController prependController = new PrependController(
            R.dimen.sneak_peek_lifestyle_text_size,
            R.dimen.sneak_peek_lifestyle_prepanded_size
    );

    /**
     * Tracking is skipped while no tracker is set, for example after cleanUp.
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

        // Clicks on the item within 200 ms of an accepted click are dropped, so a fast double tap
        // opens the article once.
        RxView.clicks(view)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
            openArticle.call(view, getContent());
        });
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup root) {
        // The root is not attached here; attaching is left to the list.
        binding = LifestyleItemBinding.inflate(inflater, root, false);
        return binding.getRoot();
    }

    @Override
    public void render() {
        // The content must be a SneakPeekHorizontalModel, or this cast throws ClassCastException.
        final SneakPeekHorizontalModel content = (SneakPeekHorizontalModel) getContent();

        if (binding != null) {
            binding.setSneak(content);
            prependController.render(binding.sneakPeekNewsTitle, content);
        }
    }

    @Override
    public void setUpView(View view) {
        // Lets the prepend controller read its resources from the view's context.
        prependController.setUpView(view.getContext());
    }

    /**
     * Called through the binding handler; the tracking event is sent before the share callback
     * runs.
     */
    public void shareArticle(@NonNull View view) {
        track("LIST_SHARE");
        shareArticle.call(getContent());
    }
}
