/*
 * Ties attached presenters to one activity by registering an application-wide lifecycle listener
 * at construction, which narrows events to that activity and passes them to the presenters in
 * attach order.
 */
package pl.lordator.android.lib.baseui.presenter

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Forwards the parent activity's resume, pause and destroy events to the attached presenters.
 */
class PresenterLifecycleBinder(
	parent: Activity
) {

	private val presenters = mutableListOf<Presenter<*, *>>()

	inner class LifecycleCallbacks(
		private val parent: Activity
	) : Application.ActivityLifecycleCallbacks {

		override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

		}

		override fun onActivityStarted(activity: Activity) {

		}

		// The application reports events for every activity, so each handler compares against the
		// parent before acting.
		override fun onActivityResumed(activity: Activity) {
			if (activity == parent) {
				presenters.forEach { it.resume() }
			}
		}

		override fun onActivityPaused(activity: Activity) {
			if (activity == parent) {
				presenters.forEach { it.pause() }
			}
		}

		override fun onActivityStopped(activity: Activity) {

		}

		override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

		}

		override fun onActivityDestroyed(activity: Activity) {
			if (activity == parent) {
				presenters.forEach { it.destroy() }
				// Unregistering removes the application's reference to this callback, and through
				// the inner class to the binder and its presenters.
				parent.application.unregisterActivityLifecycleCallbacks(this)
			}
		}
	}

	init {
		val callbacks = LifecycleCallbacks(parent)
		parent.application.registerActivityLifecycleCallbacks(callbacks)
	}

	/**
	 * There is no duplicate check, so a presenter attached twice receives every event twice.
	 */
	fun attach(presenter: Presenter<*, *>) {
		this.presenters.add(presenter)
	}
}
