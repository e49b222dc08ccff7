package pl.lordator.android.lib.toolkit.domain.provider;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

/**
 * Turns an image url into the url of the image at the size the app needs.
 */
public interface ImageUrlProvider {

    String resize(@NonNull String url);

    String resize(@NonNull String url, int size);

    String resize(@NonNull ImageData imageData);
}
