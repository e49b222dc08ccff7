/*
 * A UrlDrawView variant that installs a TransitionableDraweeHierarchy built from the XML
 * attributes. Once the final image arrives, it copies that hierarchy's drawable onto the view. The
 * constructor that takes a hierarchy keeps the supplied one, so the copy then happens only if that
 * hierarchy is itself transitionable.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;
import com.facebook.drawee.generic.TransitionableDraweeHierarchy;

import javax.annotation.Nullable;

public class TransitionableUrlDrawView extends UrlDrawView {
    public TransitionableUrlDrawView(Context context, GenericDraweeHierarchy hierarchy) {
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
        // Reads the standard drawee attributes so that aspect ratio and other builder settings
        // still come from XML.
        final GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyInflater.inflateBuilder(context, attrs);
        setAspectRatio(builder.getDesiredAspectRatio());
        setHierarchy(new TransitionableDraweeHierarchy(builder));
    }

    @Override
    public void onFinalImageSet() {
        super.onFinalImageSet();
        final GenericDraweeHierarchy imageHierarchy = getHierarchy();
        if (imageHierarchy instanceof TransitionableDraweeHierarchy) {
            // Runs after the base hook, before UrlDrawView's listener invokes the external
            // callback.
            setImageDrawable(((TransitionableDraweeHierarchy) imageHierarchy).getDrawable());
        }
    }
}
