package bootstrap;

import android.app.Application;

import androidx.annotation.NonNull;

import daldetix.newswidget.DaldetixNewsWidget;

import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.appcoral.configuration.SecureBuildConfigKt;
import pl.lordator.android.lib.pdfshelf.EditionSubtitle;
import pl.lordator.android.lib.pdfshelf.PDFShelfConfiguration;
import pl.lordator.android.lib.pdfshelf.PdfShelf;

/**
 * Starts the libraries the app embeds beyond the template's own: the PDF shelf (its downloads set
 * up WorkManager, so this runs before anything asks WorkManager for its instance) and the Daldetix
 * news widget.
 */
public final class LibraryBootstrap {

    private LibraryBootstrap() {
    }

    public static void initialize(@NonNull Application application) {
        PdfShelf.INSTANCE.init(application, new PDFShelfConfiguration(
                new String[] {(String) SecureBuildConfigKt.get(BuildConfigInterface.PDF_RES)},
                (String) SecureBuildConfigKt.get(BuildConfigInterface.PDF_SERVICE),
                (String) SecureBuildConfigKt.get(BuildConfigInterface.PDF_US),
                (String) SecureBuildConfigKt.get(BuildConfigInterface.PDF_PA),
                EditionSubtitle.NUMBER));
        DaldetixNewsWidget.init(application);
    }
}
