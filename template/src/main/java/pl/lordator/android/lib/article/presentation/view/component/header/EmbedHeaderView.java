/*
 * Shows an embed as the article header by wrapping one EmbededBlockView, which the constructor
 * creates and adds. Advertisement settings and the web callback go straight to that block. render
 * copies the web model's embed div and ad area into a new EmbededBlockModel and has the block both
 * store and draw it. showEmpty hides the whole header, and destroy is forwarded to the block.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.EmbededBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.EmbededBlockView;
import pl.lordator.android.lib.article.presentation.view.component.callback.WebCallback;

/** A header that is an embed: drawn by an embed block inside the header frame. */
public class EmbedHeaderView extends HeaderView<WebBlockModel> {

    @NonNull
    private final EmbededBlockView embededBlockView;

    public EmbedHeaderView(Context context, @NonNull GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
        super(context);
        embededBlockView = new EmbededBlockView(context, getEmbededHtmlUseCase);
        addView(embededBlockView);
    }

    public void setAdvertisementConfiguration(@NonNull ArticleConfiguration.Advertisement advertisement) {
        embededBlockView.setAdvertisementConfiguration(advertisement);
    }

    public void setWebCallback(@NonNull WebCallback webCallback) {
        embededBlockView.setWebCallback(webCallback);
    }

    @Override
    public void render(@NonNull WebBlockModel model) {
        EmbededBlockModel embed = EmbededBlockModel.builder()
                .embededDiv(model.getEmbededDiv())
                .dfpArea(model.getDfpArea())
                .build();
        // The model is stored before drawing, so a later BlockView.render() call on the block
        // draws this same embed again.
        embededBlockView.setBlockModel(embed);
        embededBlockView.render(embed);
    }

    @Override
    public void showEmpty() {
        setVisibility(GONE);
    }

    @Override
    public void destroy() {
        embededBlockView.destroy();
    }
}
