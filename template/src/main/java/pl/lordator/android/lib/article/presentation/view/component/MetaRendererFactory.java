package pl.lordator.android.lib.article.presentation.view.component;

public interface MetaRendererFactory {

    MetaRenderer createMetaRenderer();

    /**
     * Default factory. Each call gives MetaRenderer.EMPTY.
     */
    MetaRendererFactory EMPTY = () -> MetaRenderer.EMPTY;
}
