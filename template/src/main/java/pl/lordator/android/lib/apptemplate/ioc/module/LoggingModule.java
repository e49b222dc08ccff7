package pl.lordator.android.lib.apptemplate.ioc.module;

import okhttp3.logging.HttpLoggingInterceptor;

import pl.lordator.android.lib.article.presentation.view.component.comment.api.ApiCommentCount;

/**
 * The HTTP logger the article library's comment-count client hands to its logging interceptor.
 */
@dagger.Module
public class LoggingModule {

    public static final HttpLoggingInterceptor.Logger logger = ApiCommentCount::logHttpMessage;
}
