/*
 * Thumb-view factory whose image views are TransitionableUrlDrawView instances.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.imagepipeline.image.ImageInfo;

import rx.functions.Action1;

public class TransitionableFrescoThumbViewFactory extends FrescoThumbViewFactory {
    /**
     * Handed to every created view, so all of them report to the same callback.
     */
    private Action1<ImageInfo> onFinalImageSet;

    public TransitionableFrescoThumbViewFactory(Action1<ImageInfo> onFinalImageSet) {
        this.onFinalImageSet = onFinalImageSet;
    }

    @Override
    public @NonNull
    UrlDrawView createUrlDrawView(@NonNull Context context) {
        // Receives the image info on success and null on load failure.
        final UrlDrawView result = new TransitionableUrlDrawView(context);
        result.setOnFinalImageSet(onFinalImageSet);
        return result;
    }

}
