package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import com.annimon.stream.function.Function;

import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Result;
import pl.lordator.lib.api.onet.response.list.ExtraData;

/**
 * Extractors the entity mappers use on optional values.
 */
public final class ArticleHeaderMapper {

    public static final Function<ExtraData, Image> extraDataImageExtractor = ExtraData::getOriginalImage;

    public static final Function<Image, String> imageUrlExtractor = Image::getUrl;

    /** The points of a quiz choice result. */
    public static final Function<Result, Integer> RESULT_FIRST_VALUE = Result::getPoints;

    /** The bucket of a quiz choice result. */
    public static final Function<Result, String> RESULT_SECOND_VALUE = Result::getBucket;

    private ArticleHeaderMapper() {}
}
