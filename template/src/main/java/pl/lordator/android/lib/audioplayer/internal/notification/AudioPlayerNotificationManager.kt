/*
 * Keeps the foreground media notification in step with the player. start subscribes to player
 * model updates, and on each change of player state the notification is built and posted through
 * the bound media session service. For ending states the service is then stopped. Artwork loads
 * asynchronously, so a notification may first be posted without an image and posted again once the
 * bitmap arrives. Every service call goes through runInService, which waits for the service
 * binding and runs on the main thread. The state model is given the bitmap and session token
 * before each build.
 */
package pl.lordator.android.lib.audioplayer.internal.notification

import android.app.Notification
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.AudioPlayerController
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel
import pl.lordator.android.lib.audioplayer.internal.model.toMediaSessionMeta
import pl.lordator.android.lib.audioplayer.internal.model.toPlaybackState
import pl.lordator.android.lib.audioplayer.internal.service.AllMediaSessionService
import pl.lordator.android.lib.audioplayer.internal.service.MediaSessionService
import pl.lordator.android.lib.audioplayer.internal.service.RxServiceConnector
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.error

internal class AudioPlayerNotificationManager {

  private val context = AudioPlayerConfiguration.context

  private val notificationLargeImage = NotificationLargeImage(context)

  /**
   * Observable of the bound service's binder; every runInService call subscribes to it afresh.
   */
  private val allMediaService = RxServiceConnector(context)
        .createObservable(AllMediaSessionService::class.java, AllMediaSessionService.AllMediaBinder::class.java)

  private val pendingIntents = AudioPlayerNotificationPendingIntents(context)

  private val actions = AudioPlayerNotificationActions(pendingIntents)

  private var playerModelUpdatesDisposable: Disposable? = null

  /**
   * Holds the most recent artwork fetch. cancelNotification disposes it so that a pending download
   * does not post the notification again after cancellation.
   */
  private var imageFetchDisposable: Disposable? = null

  /**
   * Makes the subscription setup in start run once per instance.
   */
  private var started = false

  private fun buildNotificationWithRemoteViews(audioPlayerStateModel: AudioPlayerStateModel): Notification {
    return NotificationCompat.Builder(context, AudioPlayerConfiguration.notification.channelId).run {

      // This has to run before the style is built, because the compact view indices come from the
      // actions just added.
      val actionsIds = actions.addActions(this, audioPlayerStateModel)

      val mediaStyle = MediaStyle()
            .setMediaSession(audioPlayerStateModel.mediaSessionToken)
            .setShowCancelButton(true)
            .setShowActionsInCompactView(*actionsIds)

      setStyle(mediaStyle)
            .setGroup(AudioPlayerConfiguration.notification.groupKey)
            .setDeleteIntent(pendingIntents.dismissedPendingIntent)
            .setSmallIcon(AudioPlayerConfiguration.notification.smallIcon)
            .setContentIntent(pendingIntents.getContentPendingIntent(audioPlayerStateModel))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setContentTitle(audioPlayerStateModel.title)
            .setContentText(audioPlayerStateModel.artist)
            .setLargeIcon(audioPlayerStateModel.bitmap)

      build()
    }
  }

  // player state codes as reported by the player model
  private fun cancelInactiveNotification(audioPlayerStateModel: AudioPlayerStateModel) {
    // Runs after showNotification has been requested, so the states handled here by
    // cancelNotification tear the service down; the other states only log or do nothing.
    when (audioPlayerStateModel.playerState) {

      791 -> {
        debug("updateNotificationView: player is Playing")
      }

      72 -> {
        // do nothing
      }

      331 -> {
        // do nothing
      }

      386 -> {
        cancelNotification()
      }

      400, 470 -> {
        debug("updateNotificationView: player paused or ready")
      }

      735 -> {
        debug("updateNotificationView: player stopped")
        cancelNotification()
      }

      296 -> {
        debug("updateNotificationView: player completed")
        cancelNotification()
      }

      else -> {
        debug("unhandled player state: ${audioPlayerStateModel.playerState}")
      }
    }
  }

  private fun cancelNotification() {
    imageFetchDisposable?.dispose()
    runInService { allMediaService ->
          allMediaService.setMediaSessionMeta(null)
          allMediaService.stopForeground(true)
          allMediaService.stopSelf()
        }
  }

  /**
   * An empty url is filtered out, so the pipeline completes without calling artWorkLoaded. A
   * failed download calls it with null, so the notification is still posted.
   */
  private fun fetchMenuItemIcon(url: String, artWorkLoaded: (Bitmap?) -> Unit) {
    imageFetchDisposable = Observable.just(url)
          .subscribeOn(Schedulers.io())
          .filter { !TextUtils.isEmpty(it) }
          .map(Uri::parse)
          .flatMap { notificationLargeImage.getBitmap(it) }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
                { bitmap -> artWorkLoaded(bitmap) },
                { throwable ->
                  error("Cannot download notification image", throwable)
                  artWorkLoaded(null)
                }
          )
  }

  /**
   * Each call subscribes separately and runs block on the main thread for every service the
   * observable emits; errors are only logged.
   */
  private fun runInService(block: (MediaSessionService) -> Unit) {
    allMediaService
          .observeOn(AndroidSchedulers.mainThread())
          .map { it.service() }
          .subscribe({ service -> block(service) }, { e -> error("Problem in Media Service:", e) })
  }

  private fun showNotification(audioPlayerStateModel: AudioPlayerStateModel) {
    val imageUrl = audioPlayerStateModel.imageUrl
    if (URLUtil.isValidUrl(imageUrl)) {
      val bitmap = audioPlayerStateModel.bitmap
      // A recycled bitmap cannot be drawn, so it is handled like a missing one and fetched again.
      if (bitmap == null || bitmap.isRecycled) {
        showNotification(audioPlayerStateModel, null)
        // The notification is posted at once without artwork, then posted again when the fetch
        // finishes. isValidUrl returned true, so imageUrl is non-null here.
        fetchMenuItemIcon(imageUrl!!) { fetchedBitmap -> showNotification(audioPlayerStateModel, fetchedBitmap) }
      } else {
        showNotification(audioPlayerStateModel, bitmap)
      }
    } else {
      showNotification(audioPlayerStateModel, null)
    }
  }

  private fun showNotification(audioPlayerStateModel: AudioPlayerStateModel, bitmap: Bitmap?) =
        runInService { allMediaService ->
          audioPlayerStateModel.bitmap = bitmap
          // The builder reads bitmap and mediaSessionToken from the model, so both must be set
          // before buildNotificationWithRemoteViews.
          audioPlayerStateModel.mediaSessionToken = allMediaService.sessionToken

          val notification = buildNotificationWithRemoteViews(audioPlayerStateModel)
          allMediaService.setMediaSessionMeta(audioPlayerStateModel.toMediaSessionMeta())
          allMediaService.setPlaybackState(audioPlayerStateModel.toPlaybackState())
          // Calling startForeground with the same foregroundId replaces the previous notification
          // rather than adding another.
          allMediaService.startForeground(AudioPlayerConfiguration.notification.foregroundId, notification)
        }

  private fun updateNotificationView(audioPlayerStateModel: AudioPlayerStateModel) {
    showNotification(audioPlayerStateModel)
    cancelInactiveNotification(audioPlayerStateModel)
  }

  fun start() {
    if (started) return
    started = true
    playerModelUpdatesDisposable?.dispose()

    playerModelUpdatesDisposable = AudioPlayerController()
          .playerModelUpdates()
          .distinctUntilChanged { it.playerState }
          .subscribe(
                { audioPlayerStateModel -> updateNotificationView(audioPlayerStateModel) },
                { e -> error("audio bar modelUpdate error", e) },
                { debug("subscribeOnPlayerStatusChanges: onCompleted") }
          )
  }
}
