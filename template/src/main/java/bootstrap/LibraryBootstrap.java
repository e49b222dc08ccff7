package bootstrap;

import android.app.Application;

import androidx.annotation.NonNull;

import daldetix.newswidget.DaldetixNewsWidget;

/**
 * Starts the libraries the app embeds beyond the template's own: the Daldetix news widget.
 */
public final class LibraryBootstrap {

    private LibraryBootstrap() {
    }

    public static void initialize(@NonNull Application application) {
        DaldetixNewsWidget.init(application);
    }
}
