/*
 * Paid-content plugin that, given an activity, places a PDF shelf fragment in the paid fragment
 * container and opens a tapped edition in PdfViewerActivity. The category is fixed at construction
 * and returned unchanged; the tag is a constant.
 */
package pl.lordator.android.appcoral.internal.plugin;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContent;
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem;
import pl.lordator.android.lib.pdfshelf.ui.fragment.PDFShelfFragment;
import pl.lordator.android.lib.pdfshelf.ui.fragment.PDFShelfFragmentListener;

/**
 * The PDF e-paper shelf as paid content of its premium category: PaidActivity shows the shelf in
 * place of the paywall once the reader has access, and an edition opens in PdfViewerActivity.
 */
public class PdfShelfContent implements PaywallProtectedContent {

    @NonNull
    private final String category;

    public PdfShelfContent(@NonNull String category) {
        this.category = category;
    }

    @NonNull
    @Override
    public String getCategory() {
        return category;
    }

    @NonNull
    @Override
    public String getTag() {
        // Every instance returns the same tag, whatever its category.
        return "tp_paid";
    }

    @Override
    public void initialize(@Nullable Activity activity) {
        // Also covers null, since instanceof is false for null. In that case nothing is shown and
        // no error is raised.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        PDFShelfFragment shelf = new PDFShelfFragment();
        shelf.setPDFShelfFragmentListener(new PDFShelfFragmentListener() {
            @Override
            public void onOpenPdf(@NonNull PdfShelfItem pdfShelfItem) {
                // Starts the viewer from the activity passed to initialize, handing the tapped
                // item to PdfViewerActivity's companion factory.
                activity.startActivity(PdfViewerActivity.Companion.createActivity(activity, pdfShelfItem));
            }

            // This callback and the next two do nothing, so shelf errors and load events get no
            // response here.
            @Override
            public void onError(@NonNull Exception exception) {
            }

            @Override
            public void onLoadReady() {
            }

            @Override
            public void onLoadError(@NonNull Exception exception) {
            }
        });
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.paid_fragment_container, shelf)
                .commit();
    }
}
