/*
 * Shows a popup for a batch of achievements and acknowledges them in the background at the same
 * time, then runs onDone and tears the popup down. presenter and activityRef hold the current
 * popup and activity between showNotifications and the popup's callbacks, and dismiss clears that
 * same state. The popup calls back to log the shown event and, on a tap, to log the selection and
 * open the achievements screen through the metrics logger.
 */
package com.netflix.nfgsdk.internal.achievements.notification.impl

import android.app.Activity
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.di.AchievementsRepoProvider
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.util.l10n.LocalizationUtils
import com.netflix.nfgsdk.internal.achievements.notification.api.AchievementNotificationLogger
import com.netflix.nfgsdk.internal.achievements.notification.api.AchievementNotifier
import com.netflix.nfgsdk.internal.achievements.notification.impl.popup.AchievementNotificationPopup
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class PopupAchievementNotifier(
   private val metricsLogger: AchievementNotificationLogger
) : AchievementNotifier {

   private var presenter: AchievementNotificationPopup? = null
   private var activityRef: WeakReference<Activity>? = null

   override suspend fun showNotifications(
      activity: WeakReference<Activity>,
      achievements: List<Achievement>,
      onDone: suspend () -> Unit
   ) {
      // An empty list returns before anything else, so onDone is not called.
      if (achievements.isEmpty()) return

      activityRef = activity
      val context = activity.get()
      // If the activity is gone, any earlier popup is cleared and the call returns without
      // acknowledging anything or calling onDone.
      if (context == null) {
         presenter?.dismiss()
         presenter = null
         activityRef = null
         return
      }

      val l10n = LocalizationUtils.localizedContext(context)
      val p = AchievementNotificationPopup(l10n)
      presenter = p

      // Runs in the background while the popup is shown
      val processDeferred = CoroutineScope(coroutineContext + Dispatchers.IO).async {
         // The deferred is built from the caller's context, so it runs as a child of the caller's
         // job on the IO dispatcher. It waits 300 ms before sending the ids to the repository.
         delay(300)
         AchievementsRepoProvider.provideRepo().acknowledgeAchievements(achievements.map(Achievement::id))
      }

      // The callbacks are bound to this instance, and onAchievementSelected reads activityRef, so
      // a tap only has an effect while that field is still set.
      p.show(
         context,
         achievements,
         ::onAchievementSelected,
         ::notifyShown
      )

      // Suspends until the acknowledgement finishes, so onDone and teardown come after it however
      // long show takes.
      processDeferred.await()
      // onDone runs once the acknowledgement has finished.
      if (achievements.size >= 1) {
         onDone()
      }
      // Clearing activityRef here makes any later selection callback a no-op.
      presenter?.dismiss()
      presenter = null
      activityRef = null
   }

   /**
    * Clears the same state as the end of showNotifications, but does not call onDone.
    */
   override fun dismiss() {
      presenter?.dismiss()
      presenter = null
      activityRef = null
   }

   /**
    * Does nothing, including logging, when the activity has been cleared or collected. Otherwise
    * it logs the selection and opens the achievements screen with the selected ids and a fresh
    * session key.
    */
   private fun onAchievementSelected(achievements: List<Achievement>) {
      activityRef?.get()?.let { activity ->
         val achievementIds = achievements.map { it.id() }
         metricsLogger.logSelected(achievements)
         AchievementsActivity.startAchievementsActivity(
            activity,
            achievementIds,
            sessionKey = NetflixActivitySessionKeyGenerator.generate("achievementNotificationTapped")
         )
      }
   }

   private fun notifyShown(achievements: List<Achievement>) {
      metricsLogger.logShown(achievements)
   }

   companion object
}
