/*
 * Scans an annotation array for the first instance of the class given at construction and returns
 * it typed, or null when the array is null or holds no match.
 */
package pl.lordator.android.lib.converter.jsonrpc.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;

/**
 * Finds the annotation of one type among the annotations of a method or parameter.
 */
public class AnnotationFinder<A extends Annotation> {

    @NonNull
    private final Class<A> annotationClass;

    public AnnotationFinder(@NonNull Class<A> annotationClass) {
        this.annotationClass = annotationClass;
    }

    @Nullable
    public A find(@Nullable Annotation[] annotations) {
        if (annotations != null) {
            for (Annotation annotation : annotations) {
                // The first match in array order wins, and any later ones are ignored.
                if (annotationClass.isInstance(annotation)) {
                    return annotationClass.cast(annotation);
                }
            }
        }
        return null;
    }
}
