package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdModel;

/** The request for a native ad in the related list; it also says where in the list it stands. */
public class NativePublisherAdRequestCreator extends BasePublisherAdRequestCreator {

    private static final String STRUCTURE_KEY = "structure";

    public NativePublisherAdRequestCreator(@NonNull NativeAdModel nativeAdModel) {
        super(nativeAdModel);
        if (nativeAdModel.getStructure() != null) {
            adRequestBuilder.addCustomTargeting(STRUCTURE_KEY, nativeAdModel.getStructure());
        }
    }
}
