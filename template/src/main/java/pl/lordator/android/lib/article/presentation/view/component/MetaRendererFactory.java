package pl.lordator.android.lib.article.presentation.view.component;

public interface MetaRendererFactory {

    MetaRenderer createMetaRenderer();

    /**
     * Default factory. Each call delegates to RelatedMapper2.createEmptyMetaRenderer.
     */
    MetaRendererFactory EMPTY = RelatedMapper2::createEmptyMetaRenderer;
}
