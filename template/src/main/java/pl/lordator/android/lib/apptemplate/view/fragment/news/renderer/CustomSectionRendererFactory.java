/*
 * Supplies an optional provider of custom section renderers. EMPTY always returns null.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import androidx.annotation.Nullable;

public interface CustomSectionRendererFactory {

    @Nullable
    CustomSectionsRendererProvider createCustomSectionRendererProvider();

    CustomSectionRendererFactory EMPTY = () -> null;
}
