/*
 * Shows the consent privacy-manager screen as soon as the activity is created. After injection it
 * builds a GdprConsentSdk consent object with four callbacks, each a GdprConsentCallback given a
 * distinct index from 0 to 3 for UI-ready, UI-finished, consent-ready and error, then calls
 * showPm.
 */
package pl.lordator.android.appcoral.internal.gdpr.view

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper
import consent.GdprConsentSdk
import gdprcallback.GdprConsentCallback
import appcomponent.BlicAppComponent

class BlicGdprSettingsActivity : AppCompatActivity() {

    private var contentView: ViewGroup? = null

    @Inject
    lateinit var privacyWrapper: PrivacyWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injector.obtain().component() as BlicAppComponent).inject(this)

        // No setContentView is called, so this system content frame holds no layout of its own.
        contentView = findViewById(android.R.id.content)

        GdprConsentSdk.createGdprConsentBuilder(this)
                .setOnConsentUIReady(GdprConsentCallback(this, DEFAULT_INDEX))
                .setOnConsentUIFinished(GdprConsentCallback(this, 1))
                .setOnConsentReady(GdprConsentCallback(this, 2))
                .setOnError(GdprConsentCallback(this, 3))
                .build()
                .showPm()
    }

    companion object {
        /**
         * Index for the UI-ready callback; the other three callbacks use the literals 1 to 3.
         */
        const val DEFAULT_INDEX = 0
    }
}
