package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import s3.e_2;

import rx.functions.Action1;

public class TransitionableFrescoThumbViewFactory extends FrescoThumbViewFactory {
    private Action1<e_2> onFinalImageSet;

    public TransitionableFrescoThumbViewFactory(Action1<e_2> onFinalImageSet) {
        this.onFinalImageSet = onFinalImageSet;
    }

    @Override
    public @NonNull
    UrlDrawView createUrlDrawView(@NonNull Context context) {
        final UrlDrawView result = new TransitionableUrlDrawView(context);
        result.setOnFinalImageSet(onFinalImageSet);
        return result;
    }

}
