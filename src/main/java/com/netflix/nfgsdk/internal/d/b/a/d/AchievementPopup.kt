/*
 * Shows achievement notifications in a popup whose content view is the notifier's container, and
 * empties that container whenever the popup is dismissed.
 */
package com.netflix.nfgsdk.internal.d.b.a.d

import android.app.Activity
import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.common.NetflixPopupWindow

/** Popup window that renders achievement notifications. */
internal class AchievementPopup(context: Context) : NetflixPopupWindow(context) {
    private val notifier = AchievementNotifier(NotificationContainer(context))

    suspend fun showAchievements(
        activity: Activity,
        achievements: List<Achievement>,
        onClick: (List<Achievement>) -> Unit,
        onPosted: (List<Achievement>) -> Unit,
    ) {
        // Showing the popup first creates its content view
        show(activity)

        // Suspends through the notification's slide-in, 2.4 second hold and slide-out; an empty
        // list returns at once.
        notifier.present(achievements, onClick, onPosted)

    }

    override fun dismiss() {
        super.dismiss()
        notifier.clear()

    }

    override fun updateContentView(context: Context) {
        // Sets the container once; later calls keep it.
        if (contentView == null) {
            contentView = notifier.container
        }
    }
}
