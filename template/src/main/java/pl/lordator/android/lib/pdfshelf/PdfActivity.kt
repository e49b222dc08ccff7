/*
 * Full-screen host that shows a single PDF inside PdfMainViewFragment. Callers build the Intent
 * with createActivity, which stores a title and a URL as extras. onCreate reads them back, sets
 * the action bar title and adds the fragment only on a fresh start. The fragment then calls back
 * through the listener to show or hide the action bar, or to finish the activity when the PDF
 * fails to open.
 */
package pl.lordator.android.lib.pdfshelf

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import pl.lordator.android.lib.pdfshelf.databinding.ActivityPdfViewBinding
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem
import pl.lordator.android.lib.pdfshelf.ui.fragment.PdfMainViewFragment
import pl.lordator.android.lib.pdfshelf.ui.fragment.PdfMainViewFragmentListener

class PdfActivity : AppCompatActivity(), PdfMainViewFragmentListener {

    private lateinit var binding: ActivityPdfViewBinding

    private val TAG = PdfActivity.javaClass.simpleName

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val URL_KEY = "URL_KEY"

        fun createActivity(context: Context, item: PdfShelfItem?): Intent {
            return Intent(context, PdfActivity::class.java).apply {
                // Title and subtitle are joined by a space; if the item is null, both parts appear
                // as the text null.
                putExtra(TITLE_KEY, "${item?.title} ${item?.subtitle}")
                putExtra(URL_KEY, item?.pdfUrl)
            }
        }
    }

    private fun initializePdf(url: String?, title: String) {
        val fragment = PdfMainViewFragment.newInstance(title, url)

        supportFragmentManager.beginTransaction()
            .add(R.id.pdf_container, fragment, "pdfMainViewFragment")
            .commit()
    }

    private fun isLandscapeEnabled(context: Context): Boolean = context.resources.getBoolean(R.bool.canShowTwoColumns)

    private fun setTitle(title: String) = supportActionBar?.setTitle(title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_view)

        intent.run {
            val url = getStringExtra(URL_KEY)
            // A missing title becomes an empty string, so setTitle and the fragment always get a
            // non-null value.
            val title = getStringExtra(TITLE_KEY) ?: ""

            setTitle(title)
            // On recreation the fragment manager restores the existing fragment, so adding it
            // again would stack a second copy.
            if (savedInstanceState == null) initializePdf(url, title)
        }

        if (!isLandscapeEnabled(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onHideActionBar(show: Boolean, title: String) {
        if (show) {
            supportActionBar?.title = title
            supportActionBar?.show()
        } else
            supportActionBar?.hide()
    }

    override fun onPdfOpenError() {
        finish()
    }
}
