/*
 * Builds the TextToSpeechModel for one article: the title, a header image URL, the audio file URL,
 * the article id, whether the reader view is shown, and a list of spoken paragraphs. map fills the
 * plain fields, adds the title as the first paragraph, then walks the article blocks in order.
 * addBlock picks the text source by numeric block type, and addLines and addParagraph pass every
 * non-empty string through parse, which renders HTML as one line of plain text. The mapper keeps
 * no state between calls, so one instance can map any number of articles.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.audio.AudioFile;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.PreformattedBlock;
import pl.lordator.android.lib.domain.article.model.block.QuotationBlock;
import pl.lordator.android.lib.domain.article.model.block.list.ListBlock;
import pl.lordator.android.lib.domain.article.model.block.text.TextBlock;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

class TextToSpeechDataMapper {

    private static final String NEW_LINE = "\n";
    private static final String SPACE = " ";

    @Inject
    public TextToSpeechDataMapper() {
        // Public no args constructor for Dagger
    }

    @NonNull
    public TextToSpeechModel map(@NonNull Article article, @NonNull String articleId) {
        TextToSpeechModel textToSpeechModel = new TextToSpeechModel();
        textToSpeechModel.setTitle(article.getTitle());
        // Only these three header classes supply an image URL; any other header, or a null one,
        // leaves the image URL unset on the model.
        if (article.getHeader() instanceof ImageHeader) {
            textToSpeechModel.setImageUrl(((ImageHeader) article.getHeader()).getImageUrl());
        } else if (article.getHeader() instanceof MvpHeader) {
            textToSpeechModel.setImageUrl(((MvpHeader) article.getHeader()).getImageUrl());
        } else if (article.getHeader() instanceof GalleryHeader) {
            textToSpeechModel.setImageUrl(((GalleryHeader) article.getHeader()).getImageUrl());
        }

        AudioFile audioFile = article.getAudioFile();
        if (audioFile != null) {
            textToSpeechModel.setAudioUrl(audioFile.getUrl());
        }

        textToSpeechModel.setArticleId(articleId);
        textToSpeechModel.setShowTextToSpeechView(showTextToSpeechView(article));
        // The title is added as given, before any block, so it is always the first paragraph read;
        // block paragraphs follow in list order.
        textToSpeechModel.addParagraph(article.getTitle());

        if (article.getBlocks() != null) {
            // withoutNulls drops null entries, so addBlock never receives a null block.
            Stream.of(article.getBlocks())
                    .withoutNulls()
                    .forEach(block -> addBlock(block, textToSpeechModel));
        }

        return textToSpeechModel;
    }

    private void addBlock(@NonNull Block block, @NonNull TextToSpeechModel textToSpeechModel) {
        int blockType = block.getType();

        // Types 1 to 5 each give at most one paragraph from the block text; 6, 10, 11 and 12 give
        // one paragraph per non-empty line; any other type adds nothing. Each cast relies on the
        // type number matching that block class.
        switch (blockType) {

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                addParagraph(((TextBlock) block).getText(), textToSpeechModel);
                break;
            case 6:
                addLines(((QuotationBlock) block).getLines(), textToSpeechModel);
                break;
            case 10:
            case 11:
                addLines(((ListBlock) block).getList(), textToSpeechModel);
                break;
            case 12:
                addLines(((PreformattedBlock) block).getLines(), textToSpeechModel);
                break;
            default:
                // ignored block
        }
    }

    private void addLines(List<String> lines, TextToSpeechModel textToSpeechModel) {
        for (String line : lines) {
            if (!TextUtils.isEmpty(line)) {
                addParagraph(line, textToSpeechModel);
            }
        }
    }

    /**
     * Null and empty strings are skipped here, so parse always receives text.
     */
    private void addParagraph(@Nullable String text, @NonNull TextToSpeechModel textToSpeechModel) {
        if (!TextUtils.isEmpty(text)) {
            textToSpeechModel.addParagraph(parse(text));
        }
    }

    /**
     * Html.fromHtml renders the markup as plain text, then newlines become spaces and outer
     * whitespace is trimmed, so a rendered "One\n\nTwo " becomes "One  Two" and each paragraph
     * stays on one line.
     */
    private String parse(@NonNull String text) {
        return Html.fromHtml(text)
                .toString()
                .replace(NEW_LINE, SPACE)
                .trim();
    }

    // Shown unless the header is an MVP header with an audio stream
    @NonNull
    private Boolean showTextToSpeechView(@NonNull Article article) {
        // Only a header of type 2 is cast to MvpHeader, giving true when its audio stream URL is
        // null or empty; a null header or any other type falls through to orElse and gives true.
        return Optional.ofNullable(article.getHeader())
                .filter(header -> header.getType() == 2)
                .map(header -> (MvpHeader) header)
                .map(header -> TextUtils.isEmpty(header.getAudioStreamUrl()))
                .orElse(Boolean.TRUE);
    }


}
