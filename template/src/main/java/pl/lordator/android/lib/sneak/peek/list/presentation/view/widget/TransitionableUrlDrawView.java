package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import c3.b_2;
import c3.c_2;
import c3.e_2;

import javax.annotation.Nullable;

public class TransitionableUrlDrawView extends UrlDrawView {
    public TransitionableUrlDrawView(Context context, c3.a_2 hierarchy) {
        super(context, hierarchy);

    }

    public TransitionableUrlDrawView(Context context) {
        super(context);
    }

    public TransitionableUrlDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        final b_2 builder = c_2.inflateBuilder(context, attrs);
        setAspectRatio(builder.getDesiredAspectRatio());
        setHierarchy(new e_2(builder));
    }

    @Override
    public void onFinalImageSet() {
        super.onFinalImageSet();
        final c3.a_2 imageHierarchy = getHierarchy();
        if (imageHierarchy instanceof e_2) {
            setImageDrawable(((e_2) imageHierarchy).getDrawable());
        }
    }
}
