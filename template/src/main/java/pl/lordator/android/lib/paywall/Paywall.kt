/*
 * Exposes paywall subscription state by delegating every read to StateInfo and forwarding login,
 * logout and explicit refresh calls to its updateStatus. Construction registers the object as a
 * process lifecycle observer, replaces the global RxJava error handler and builds the
 * RequestManager from both injected use cases.
 */
package pl.lordator.android.lib.paywall

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.price.StateInfo
import pl.lordator.android.lib.toolkit.basic.L
import io.reactivex.plugins.RxJavaPlugins

/**
 * Registers itself with the process lifecycle, so the configuration is fetched again each time the
 * app comes to the foreground.
 */
class Paywall @Inject constructor(private val stateInfo: StateInfo, subscriptionUseCase: SubscriptionUseCase, composerUseCase: ComposerUseCase): LifecycleObserver {

    /**
     * Each read delegates to stateInfo; nothing is cached here.
     */
    val activeFunctionalityLiveData: MutableLiveData<Map<String, SubscriptionStatus>>
        get() = stateInfo.activeFunctionalityLiveData

    val activeFunctionality: Map<String, SubscriptionStatus>
        get() =stateInfo.getActiveFunctionality()


    /**
     * Evaluated on every access, so it reflects the current StateInfo status, not one captured at
     * construction.
     */
    val subscriptionStatus : SubscriptionStatus get() = stateInfo.getSubscriptionStatus()
    val requestManager : RequestManager

    /**
     * Login and logout both refresh the subscription state the same way.
     */
    fun onLoggedIn() {
        L.i("onLogin called")
        stateInfo.updateStatus()
    }

    fun onLogout() {
        L.i( "onLogout called")
        stateInfo.updateStatus()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        L.i("App move to foreground start update configuration")
        stateInfo.fetchConfig()
    }

    fun updateSubscriptionStatus() {
        L.i("updateSubscriptionStatus update state")
        stateInfo.updateStatus()
    }


    init {
        // Nothing here removes this observer, so each constructed instance keeps receiving
        // foreground events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Errors routed to this registry are logged.
        RxJavaPlugins.setErrorHandler { e -> L.e("Error from rx java", e) }
        // The use cases are plain constructor parameters, not fields, so only this RequestManager
        // keeps them.
        requestManager = RequestManager(subscriptionUseCase, composerUseCase)
    }
}
