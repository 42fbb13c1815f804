/*
 * Shows a batch of achievements as one notification view added to a container, then slides it in,
 * holds it and slides it out as a suspend call. showAchievements fills the view, reports it
 * through onShown, then suspends in animateNotification until the exit animation ends. The entry
 * offset computed there is reused as the exit target. Cancelling the calling coroutine cancels the
 * view's running animation.
 */
package com.netflix.nfgsdk.internal.e.e.a.e

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.R
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/** NoConnectionError is responsible for showing one or more achievements to the user. */
internal class NoConnectionError(
  val containerView: ViewGroup,
) {

  fun clear() {
    containerView.removeAllViews()
  }

  /**
   * Shows a new notification view with the passed achievement(s) on it.
   */
  suspend fun showAchievements(
    achievements: List<Achievement>,
    onClicked: (List<Achievement>) -> Unit,
    onShown: (List<Achievement>) -> Unit,
  ) {
    // An empty list shows nothing and calls neither callback.
    if (achievements.isEmpty()) return
    val notificationView = AchievementNotificationView(containerView.context)
    // One achievement gets a fixed title and its own description. A batch gets only the batched
    // text as its body, because setTitle is never called for it.
    if (achievements.size == 1) {
      notificationView.setBody(achievements[0].localizedDescription)
      notificationView.setTitle(
        containerView.resources.getString(R.string.achievement_notification_single_title)
      )
    } else {
      notificationView.setBody(
        containerView.resources.getString(R.string.achievement_notification_batched_title)
      )
    }
    notificationView.setOnClickListener {
      onClicked(achievements)
    }
    containerView.addView(notificationView)
    // onShown receives a copy of the list, while onClicked receives the list that was passed in.
    onShown(ArrayList(achievements))
    animateNotification(notificationView)
  }

  /**
   * Animates the notification in once it is laid out, keeps it visible for a while and then
   * animates it back out above the container.
   */
  private suspend fun animateNotification(notificationView: AchievementNotificationView) {
    val containerTop =
      suspendCancellableCoroutine<Int> { cont ->
        cont.invokeOnCancellation { notificationView.animate().cancel() }
        // The offset depends on the container's height, so the entry waits for the first layout if
        // the view has not been laid out yet.
        if (!ViewCompat.isLaidOut(notificationView) ||
          notificationView.isLayoutRequested
        ) {
          notificationView.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
              override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
              ) {
                // Removing the listener first makes it fire only once, because resuming the same
                // continuation twice would throw.
                view.removeOnLayoutChangeListener(this)
                // For example, a container at screen y 100 with height 200 gives -300. That value
                // is both the entry offset and, later, the exit target.
                val containerTop = -(screenY() + containerView.height)
                notificationView.animationIn(
                  300,
                  null,
                  containerTop,
                ) { cont.resume(containerTop) }
              }
            }
          )
        } else {
          val containerTop = -(screenY() + containerView.height)
          notificationView.animationIn(
            300,
            null,
            containerTop,
          ) { cont.resume(containerTop) }
        }
      }
    // Keeps the notification on display for 2400 ms between entry and exit.
    delay(2400)
    suspendCancellableCoroutine<Unit> { cont ->
      cont.invokeOnCancellation { notificationView.animate().cancel() }
      // Stops any leftover entry animation before the exit animation takes over the view.
      notificationView.animate().cancel()
      notificationView
        .animate()
        .translationY(containerTop.toFloat())
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setDuration(300)
        .setListener(
          object : AnimatorListenerAdapter() {
            // Resumes only when the exit ends, so showAchievements returns after the notification
            // has moved out.
            override fun onAnimationEnd(animation: Animator) {
              cont.resume(Unit)
            }
          }
        )
        .start()
    }
  }

  private fun screenY(): Int {
    val location = IntArray(2)
    containerView.getLocationInWindow(location)
    containerView.getLocationOnScreen(location)
    // Index 1 holds the on-screen y coordinate of the container's top-left corner.
    return location[1]
  }
}
