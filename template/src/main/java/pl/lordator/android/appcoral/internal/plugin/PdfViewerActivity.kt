/*
 * Hosts a PDF viewer fragment for one shelf item and forwards the shelf's analytics events to Onet
 * analytics. createActivity packs the item's title and URL into an intent, and onCreate reads them
 * back. onCreate then adds the fragment on a first launch only, sets up the toolbar, and registers
 * with Analytics, which onDestroy undoes. The fragment reports back through the listener methods,
 * and onPdfShelfEvent turns each shelf event into a tracked Event.
 */
package pl.lordator.android.appcoral.internal.plugin

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.makonda.blic.R
import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.pdfshelf.PdfShelfAnalytics
import pl.lordator.android.lib.pdfshelf.analytics.Analytics
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem
import pl.lordator.android.lib.pdfshelf.ui.fragment.PdfMainViewFragment
import pl.lordator.android.lib.pdfshelf.ui.fragment.PdfMainViewFragmentListener
import com.makonda.blic.databinding.ActivityPdfViewerBinding

class PdfViewerActivity : AppCompatActivity(), PdfMainViewFragmentListener, PdfShelfAnalytics {

    companion object {
        const val EXTRA_TITLE = "TITLE_KEY"
        const val EXTRA_URL = "URL_KEY"

        fun createActivity(context: Context, item: PdfShelfItem?): Intent {
            val intent = Intent(context, PdfViewerActivity::class.java)
            // Nullable strings concatenate as the text "null", so a null item gives the title
            // "null null", and a null title with subtitle "May" gives "null May".
            intent.putExtra(EXTRA_TITLE, item?.title + " " + item?.subtitle)
            // A null item stores a null URL, which getStringExtra below returns as null.
            intent.putExtra(EXTRA_URL, item?.pdfUrl)
            return intent
        }
    }

    private lateinit var binding: ActivityPdfViewerBinding
    private var onetAnalytics: OnetAnalytics? = null
    private var paywallAccount: PaywallAccount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onetAnalytics = Injector.obtain().component().onetAnalytics()
        paywallAccount = Injector.obtain().component().paywallAccount()

        binding = DataBindingUtil.setContentView(this@PdfViewerActivity, R.layout.activity_pdf_viewer)
        val pdfUrl = intent.getStringExtra(EXTRA_URL)
        // A missing title falls back to an empty string, so the fragment, action bar and title
        // text never receive null.
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val pdfFragment = PdfMainViewFragment.newInstance(title, pdfUrl)
        // On recreation the fragment manager restores the existing fragment, so adding again would
        // stack a second copy; the new instance above is then left unused.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(R.id.pdf_container, pdfFragment, "pdfMainViewFragment")
                .commit()

        supportActionBar?.title = title

        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_action_back)
        // The listener covers the whole toolbar, so any tap on it, not only the navigation icon,
        // goes back.
        toolbar.setOnClickListener { onBackPressed() }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
        binding.titleText.text = title

        // Layouts that cannot show two columns lock the screen to portrait.
        if (resources.getBoolean(R.bool.canShowTwoColumns).not()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Must be paired with the unregister in onDestroy so Analytics keeps no reference to a
        // destroyed activity.
        Analytics.register(this)
    }

    override fun onDestroy() {
        Analytics.unregister(this)
        super.onDestroy()
    }

    override fun onHideActionBar(hide: Boolean, title: String) {
        if (hide) {
            binding.appBar.visibility = View.VISIBLE
        } else {
            binding.appBar.visibility = View.GONE
        }
    }

    /**
     * A PDF that fails to open closes the whole viewer.
     */
    override fun onPdfOpenError() {
        finish()
    }

    override fun onPdfShelfEvent(event: PdfShelfAnalytics.PdfEvent) {
        val eventBuilder = Event.builder()

        var piano: String? = null
        // piano stays null when there is no account or no user id, and isEmpty below treats null
        // as empty.
        if (paywallAccount?.userId != null) {
            piano = paywallAccount?.userId.toString()
        }
        if (!TextUtils.isEmpty(piano)) {
            eventBuilder.parameter("PIANO_USER_ID", piano)
        }

        // Events of any other type are still built and sent, with only the user id parameter, if
        // any, set.
        if (event is PdfShelfAnalytics.PdfEvent.PdfEditionOpen) {
            eventBuilder.parameter("EDITION_NAME", event.editionName)
                    .name("PDF_EDITION_OPEN")
        } else if (event is PdfShelfAnalytics.PdfEvent.PdfEditionClose) {
            eventBuilder.parameter("EDITION_NAME", event.editionName)
                    .name("PDF_EDITION_CLOSED")
                    .parameter("TIME_SPENT", event.openTime.toInt())
        }
        // Nothing is tracked if the injected analytics instance is null.
        onetAnalytics?.trackEvent(
                eventBuilder.build()
        )
    }
}
