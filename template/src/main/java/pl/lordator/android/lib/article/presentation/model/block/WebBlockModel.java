package pl.lordator.android.lib.article.presentation.model.block;

import lombok.Getter;
import lombok.experimental.SuperBuilder;

/** A web page or embed shown in a web view (type 16). */
@Getter
@SuperBuilder
public class WebBlockModel extends BlockModel {
    private final String url;
    private final String embededDiv;
    private final String dfpArea;

    @Override
    public int getType() {
        return Type.WEBVIEW;
    }
}
