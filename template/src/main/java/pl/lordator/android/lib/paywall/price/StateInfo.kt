/*
 * Works out which functionality the user's active subscriptions unlock and publishes it as a map
 * through a LiveData. An update zips the Play subscription status with a payment config fetch,
 * turns any error into INACTIVE, and for a logged-in account puts that status in front of the
 * Piano statuses fetched for all configured resources. setStatus keeps only the active statuses,
 * stores them in PaywallPreferences, passes them to FirebaseUserPropertyManager, maps them to
 * functionality and posts the result. The read methods work only from the stored list, so they
 * reflect the last update that reached setStatus.
 */
package pl.lordator.android.lib.paywall.price

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit
import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.toFunctionality
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.toolkit.basic.L
import io.reactivex.observers.DisposableObserver

/**
 * Register and deliver current states of functionality.
 */
class StateInfo @Inject constructor(
  private val subscriptionPlayUseCase: SubscriptionPlayUseCase,
  private val paywallPreferences: PaywallPreferences,
  private val subscriptionPianoUseCase: SubscriptionPianoUseCase,
  private val account: PaywallAccount,
  private val pianoConfiguration: PianoConfiguration,
  private val paymentConfig: PaymentConfig,
  private val firebaseUserPropertyManager: FirebaseUserPropertyManager
) {

  /**
   * Set with postValue, so it can be updated from the Rx threads that run the update chain.
   */
  internal val activeFunctionalityLiveData = MutableLiveData<Map<String, SubscriptionStatus>>()

  /**
   * Emissions are ignored because setStatus has already posted them; on error the map is rebuilt
   * from the last stored status list so observers still receive a value.
   */
  inner class SubscriptionStatusUpdater : DisposableObserver<List<SubscriptionStatus>>()  {
    override fun onComplete() { }

    override fun onNext(subscriptionStatus: List<SubscriptionStatus>) { }

    override fun onError(e: Throwable) {
      L.e("Update subscriptionState error $e")
      activeFunctionalityLiveData.postValue(getActiveFunctionality())
    }
  }

  private var allPianoResourcesArray: Array<String>? = null

  /**
   * Merges the resource ids of every functionality into one set, so an id shared by two
   * functionalities is requested once, e.g. {a=[r1, r2], b=[r2]} gives [r1, r2].
   */
  init {
    val resources = mutableSetOf<String>()
    pianoConfiguration.functionalityResourcesIdMap.values.forEach {
      resources.addAll(it)
    }
    allPianoResourcesArray = resources.toTypedArray()
  }

  private fun buildPianoUseCaseObservable(playSubscriptionStatus: SubscriptionStatus? = null)
    : Observable<List<SubscriptionStatus>> {
    return subscriptionPianoUseCase.buildUseCaseObservable(allPianoResourcesArray)
      .flatMap { pianoSubscriptionStatus ->
        L.d("Piano subscription state $pianoSubscriptionStatus")
        // The play status goes in front of the piano statuses
        val pianoSubscriptionStatus = pianoSubscriptionStatus.toMutableList()
        playSubscriptionStatus?.let { pianoSubscriptionStatus.add(0, it) }
        setStatus(*pianoSubscriptionStatus.toTypedArray())
        Observable.just(pianoSubscriptionStatus)
      }
  }

  /**
   * The Unit config result is dropped; zipping with it only makes the chain wait for the config
   * fetch to finish.
   */
  private fun selectStatus(playSubscriptionStatus: SubscriptionStatus, configResult: Unit): SubscriptionStatus {
    return playSubscriptionStatus
  }

  private fun fallbackInactiveStatus(throwable: Throwable): SubscriptionStatus {
    L.e("Update subscriptionState play error $throwable")
    return SubscriptionStatus.INACTIVE
  }

  private fun getSubscriptionStatusList(): List<SubscriptionStatus> {
    val readSubscriptionStatusList = paywallPreferences.subscriptionStatusList
    L.d("subscriptionStatusList = $readSubscriptionStatusList")
    return readSubscriptionStatusList
  }

  /**
   * An error from either the Play status or the config fetch fails the zip, so the chain goes on
   * with INACTIVE.
   */
  internal fun executeUpdateStatus(force: Boolean = false): Observable<List<SubscriptionStatus>> {
    return subscriptionPlayUseCase.buildUseCaseObservable()
      .zipWith(paymentConfig.fetch(force), { playSubscriptionStatus, configResult ->
        selectStatus(playSubscriptionStatus, configResult)
      })
      .onErrorReturn { throwable -> fallbackInactiveStatus(throwable) }
      .flatMap { playSubscriptionStatus ->
        L.d("Play subscription state $playSubscriptionStatus")
        // Only this branch queries Piano; a logged-out user's functionality rests on the Play
        // status alone.
        if (account.isLogged()) {
          buildPianoUseCaseObservable(playSubscriptionStatus)
        } else {
          setStatus(playSubscriptionStatus)
          Observable.just(mutableListOf(playSubscriptionStatus))
        }
      }
  }

  private fun setStatus(vararg subscriptionStatus: SubscriptionStatus) {
    // Inactive statuses are dropped, so the stored list and the posted map hold only active
    // subscriptions.
    val activeStatusList = subscriptionStatus
      .filter { it.isActive }
      .toMutableList()
    paywallPreferences.subscriptionStatusList = activeStatusList
    firebaseUserPropertyManager.update(activeStatusList)
    val functionality = pianoConfiguration.toFunctionality(
      activeStatusList,
      paywallPreferences.readFunctionalityProductsIdMap())
    L.d("Set activeFunctionality ${functionality.keys}")
    activeFunctionalityLiveData.postValue(functionality)
  }

  internal fun fetchConfig() {
    L.d("Start fetching config for ${account.isLogged()}")
    if (account.isLogged()) {
      // For a logged-in account only the config is refetched, and the statuses are left as they
      // are.
      paymentConfig.fetch(true).subscribe({ }, { L.e("Fetch config error $it") })
    } else {
      updateStatus(true)
    }
  }

  internal fun getActiveFunctionality(): Map<String, SubscriptionStatus> {
    val activeFunctionality = pianoConfiguration.toFunctionality(
      getSubscriptionStatusList(),
      paywallPreferences.readFunctionalityProductsIdMap())
    L.d("activeFunctionality = $activeFunctionality")
    return activeFunctionality
  }

  /**
   * The descending sort puts external-type statuses first and keeps the stored order within each
   * group, so an active external status wins over an active Play status.
   */
  internal fun getSubscriptionStatus(): SubscriptionStatus {
    return getSubscriptionStatusList()
      .sortedByDescending { it.isExternalType }
      .find { it.isActive } ?: SubscriptionStatus.INACTIVE
  }

  internal fun updateStatus(force: Boolean = false) {
    L.d("")
    executeUpdateStatus(force).subscribe(SubscriptionStatusUpdater())
  }

}
