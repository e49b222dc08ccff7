package pl.lordator.android.lib.article.presentation.view.component.comment.api;

import retrofit2.http.GET;
import retrofit2.http.Url;
import rx.Observable;

/** The comments service: how many comments an article has. */
interface Api {
    @GET
    Observable<CommentsCount> getCommentsCount(@Url String url);
}
