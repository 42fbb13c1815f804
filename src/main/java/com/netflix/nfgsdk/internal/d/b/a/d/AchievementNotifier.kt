package com.netflix.nfgsdk.internal.d.b.a.d

import android.view.View
import android.view.ViewGroup
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/** Notification UI layer */
class AchievementNotifier(val container: ViewGroup) {
    /** Clear all the notification views */
    fun clear() {
        container.removeAllViews()

    }

    /**
     * Emit a list of achievements as notifications.
     * If passed one, it will show the achievement description.
     * If passed many, it will show a generic message.
     * If passed an empty list, it will not emit a notification.
     *
     * @param achievements The list to emit as notifications.
     */
    suspend fun present(
        achievements: List<Achievement>,
        onClick: (List<Achievement>) -> Unit,
        onPosted: (List<Achievement>) -> Unit,
    ) {
        // An empty list creates no view and calls neither callback.
        if (achievements.isEmpty()) {
            return
        }

        val notificationView = AchievementNotificationView(container.context)

        if (achievements.size == 1) {
            notificationView.body = achievements[0].localizedDescription

            notificationView.title = container.resources.getString(
                R.string.achievement_notification_single_title,
            )

        } else {
            // For several achievements only the body is set, so the title stays hidden.
            notificationView.body = container.resources.getString(
                R.string.achievement_notification_batched_title,
            )

        }

        notificationView.setOnClickListener { view ->
            handleClick(notificationView, onClick, achievements, view)

        }

        container.addView(notificationView)
        // Runs once the view is added, before any animation, with a new list holding the same
        // items.
        onPosted(achievements.map { at -> at })

        animateNotification(notificationView)

    }

    /**
     * Animate a notification in, wait for a fixed duration and then animate it out.
     */
    private suspend fun animateNotification(notificationView: NotificationsView) {
        // Suspends until the slide-in ends and returns its offset, so the slide-out reuses the
        // same distance.
        val translation = suspendCancellableCoroutine<Int> { outerContinuation ->
            outerContinuation.invokeOnCancellation {
                notificationView.animate().cancel()
            }

            // The offset is -(screen top + container height); a container at screen y 80 and 200
            // tall gives -280.
            val getYTranslation = {
                val y = -(screenY() + container.height)
                notificationView.animationIn(300L, fromY = y) {
                    outerContinuation.resume(y)
                }
            }

            // Before layout the screen position and container height can read 0, so wait for a
            // layout pass.
            if (notificationView.isLaidOut && !notificationView.isLayoutRequested) {
                // View is laid out and should have non-zero sizes, continue executing the step
                getYTranslation()

            } else {
                // Otherwise, wait for layout
                notificationView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removed first so later layouts neither restart the animation nor resume
                        // the continuation twice, which would throw.
                        v.removeOnLayoutChangeListener(this)
                        getYTranslation()

                    }
                })

            }
        }

        // The notification stays shown 2400 ms between the two 300 ms animations.
        delay(2400L)

        suspendCancellableCoroutine<Unit> { continuation ->
            continuation.invokeOnCancellation {
                notificationView.animate().cancel()

            }

            // Clicks are disabled while the notification leaves.
            notificationView.setOnClickListener(null)
            notificationView.animationOut(300L, toY = translation) {
                continuation.resume(Unit)

            }
        }
    }

    companion object {
        private fun handleClick(
            notificationView: AchievementNotificationView,
            onClick: (List<Achievement>) -> Unit,
            achi: List<Achievement>,
            view: View,
        ){
            // Clearing the listener first makes onClick run at most once per notification.
            notificationView.setOnClickListener(null)
            onClick(achi)

        }

        private fun AchievementNotifier.screenY(): Int {
            val xy = IntArray(2)
            container.getLocationOnScreen(xy)

            return xy[1]
        }
    }
}
