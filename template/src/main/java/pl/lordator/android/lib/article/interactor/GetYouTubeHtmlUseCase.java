/*
 * Builds a YouTube embed page from the asset youtube_embed.html by putting a video id wherever the
 * [VIDEO_ID] token stands. buildUseCaseObservable emits the asset text once per subscription and
 * maps it through replaceVideo. The executors go to the UseCase superclass. If the asset cannot be
 * opened or read, readFile logs the error and returns whatever it had read, possibly an empty
 * string.
 */
package pl.lordator.android.lib.article.interactor;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

/**
 * Use case that retrieves the html with YouTube embed.
 */
public class GetYouTubeHtmlUseCase extends UseCase {

    private static final String TAG = GetYouTubeHtmlUseCase.class.getSimpleName();
    private static final String EMBED_FILE_NAME = "youtube_embed.html";
    private static final String KEY_VIDEO_ID = "[VIDEO_ID]";
    private static final int ARG_VIDEO_ID = 0;

    @NonNull
    private final Context context;

    @Inject
    public GetYouTubeHtmlUseCase(@NonNull final ThreadExecutor threadExecutor,
                                 @NonNull final PostExecutionThread postExecutionThread,
                                 @NonNull final Context context) {
        super(threadExecutor, postExecutionThread);
        this.context = context;
    }

    private void closeReader(@Nullable final BufferedReader reader) {
        try {
            if (reader != null) {
                reader.close();
            }
        } catch (final IOException e) {
            Log.e(TAG, "", e);
        }
    }

    @NonNull
    private String readFile(@NonNull final String fileName) {
        final StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {

            // Closing the BufferedReader also closes the InputStreamReader and asset stream it
            // wraps, so only the reader is kept. If opening the asset throws, reader stays null
            // and closeReader does nothing.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String currentLine = reader.readLine();
            while (currentLine != null) {
                // Lines are joined with no separator, so the asset's line breaks are lost.
                sb.append(currentLine);
                currentLine = reader.readLine();
            }
        } catch (final IOException e) {
            Log.e(TAG, "", e);
        } finally {
            closeReader(reader);
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public Observable buildUseCaseObservable(@Size(1) final Object... args) {
        return Observable.<String>create(f -> {
            f.onNext(readFile(EMBED_FILE_NAME));
            f.onCompleted();
        }).map(html -> replaceVideo(args, html));
    }

    private static String replaceVideo(Object[] args, String html) {
        // For id "abc", every [VIDEO_ID] becomes "abc". A non-String args[0] throws
        // ClassCastException inside map, and RxJava passes that to onError.
        return html.replace(KEY_VIDEO_ID, (String) args[ARG_VIDEO_ID]);
    }
}
