/*
 * Builds an HTML page from the asset embeded.html by filling in three placeholder tokens with
 * strings passed by the caller. buildUseCaseObservable wraps readFile in an Observable that emits
 * the whole asset text once and completes, then maps that text through replaceEmbeded. The
 * executors go to the UseCase superclass. If the asset cannot be opened or read, readFile logs the
 * error and returns whatever it had read, possibly an empty string, so the Observable still emits.
 */
package pl.lordator.android.lib.article.interactor;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

/**
 * Use case that retrieves the html with embeded.
 */
public class GetEmbededHtmlUseCase extends UseCase {

    private static final String TAG = GetEmbededHtmlUseCase.class.getSimpleName();
    private static final String EMBED_FILE_NAME = "embeded.html";
    private static final String KEY_EMBEDED_ID = "[EMBEDED_DIV]";
    private static final String KEY_ADVERTISEMENT_CONTEXT_SITE = "[ADVERTISEMENT_CONTEXT_SITE]";
    private static final String KEY_ADVERTISEMENT_CONTEXT_AREA = "[ADVERTISEMENT_CONTEXT_AREA]";
    /**
     * These are positions in the args array: the embed id first, then the site, then the area.
     */
    private static final int ARG_EMBEDED_ID = 0;
    private static final int ARG_SITE_ID = 1;
    private static final int ARG_AREA_ID = 2;

    @NonNull
    private final Context context;

    @Inject
    public GetEmbededHtmlUseCase(@NonNull final ThreadExecutor threadExecutor,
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

    private void closeInputStream(@Nullable final InputStream isInputStream) {
        try {
            if (isInputStream != null) {
                isInputStream.close();
            }
        } catch (final IOException e) {
            Log.e(TAG, "", e);
        }
    }

    @NonNull
    private String readFile(@NonNull final String fileName) {
        final StringBuilder sb = new StringBuilder();
        InputStream is = null;
        BufferedReader reader = null;
        try {

            is = context.getAssets().open(fileName);
            // Lines are joined with no separator, so the asset's line breaks are lost; for
            // example, "a" and "b" on two lines become "ab".
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String currentLine = reader.readLine();
            while (currentLine != null) {
                sb.append(currentLine);
                currentLine = reader.readLine();
            }
        } catch (final IOException e) {
            Log.e(TAG, "", e);
        } finally {
            // The reader is closed before the stream it wraps. The null checks skip whichever one
            // was never created, for example when opening the asset throws.
            closeReader(reader);
            closeInputStream(is);
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public Observable buildUseCaseObservable(@Size(1) Object... args) {
        // The asset is read on each subscription, not when the Observable is built.
        return Observable.<String>create(f -> {
            f.onNext(readFile(EMBED_FILE_NAME));
            f.onCompleted();
        }).map(o -> replaceEmbeded(args, o));
    }

    private static String replaceEmbeded(Object[] args, String o) {
        // Every occurrence of each token is replaced. args must hold Strings at positions 0 to 2;
        // a shorter array or a non-String value throws inside map, and RxJava passes that to the
        // subscriber's onError.
        return o.replace(KEY_EMBEDED_ID, (String) args[ARG_EMBEDED_ID])
                .replace(KEY_ADVERTISEMENT_CONTEXT_SITE, (String) args[ARG_SITE_ID])
                .replace(KEY_ADVERTISEMENT_CONTEXT_AREA, (String) args[ARG_AREA_ID]);
    }
}
