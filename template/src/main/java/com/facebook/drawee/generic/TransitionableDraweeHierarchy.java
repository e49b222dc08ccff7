package com.facebook.drawee.generic;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * A drawee hierarchy that keeps the last final image it was given, so a view can show that image
 * itself (shared-element transitions need the plain image, not the hierarchy's layered drawable).
 * It sits in Fresco's package because the hierarchy is built from a builder only there.
 */
public class TransitionableDraweeHierarchy extends GenericDraweeHierarchy {

    @Nullable
    private Drawable drawable;

    public TransitionableDraweeHierarchy(GenericDraweeHierarchyBuilder builder) {
        super(builder);
    }

    @Override
    public void setImage(Drawable drawable, float progress, boolean immediate) {
        this.drawable = drawable;
        super.setImage(drawable, progress, immediate);
    }

    @Override
    public void reset() {
        drawable = null;
        super.reset();
    }

    /** The last final image set, or null before one is set. */
    @Nullable
    public Drawable getDrawable() {
        return drawable;
    }
}
