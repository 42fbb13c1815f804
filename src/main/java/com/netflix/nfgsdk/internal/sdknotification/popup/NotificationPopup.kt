/*
 * Shows notifications in a popup anchored to a top corner of the screen, and lines it up with the
 * game menu button when that button is at the top right. showAfterDelay stores the activity weakly
 * along with the view, picks gravity from the locale's layout direction, and shows the popup. It
 * then runs a caller-supplied action 300 ms later while suspending for the display duration.
 * getHorizontalMargin and updateContentView read the stored activity and view, and dismiss clears
 * both.
 */
package com.netflix.nfgsdk.internal.sdknotification.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.LayoutDirection
import android.view.Gravity

import com.netflix.games.player.access.Location
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.util.DisplayUtils
import com.netflix.mediaclient.util.PreferenceUtils
import app.locale.LocaleUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

import java.lang.ref.WeakReference

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal class NotificationPopup constructor(
        context: Context,
        private val buttonInfoProvider: GameMenuButtonInfoProvider
) : NetflixPopupWindow(context) {
    /**
     * Held weakly, so once the activity is collected the margin falls back to the base value.
     */
    private var activityRef: WeakReference<Activity?>? = null
    private var notificationsView: NotificationsView? = null
    private var gravity: Int = Gravity.TOP or Gravity.RIGHT
    /**
     * Read once from resources at construction and returned by animationTime.
     */
    private val animTimeMs: Int = context.resources.getInteger(R.integer.activity_transition_anim_time_ms)

    fun animationTime(): Int = animTimeMs

    /**
     * Returns only after both the display duration has passed and doSomething has finished. The
     * async job joins the caller's Job, so cancelling the caller also cancels the action.
     */
    suspend fun showAfterDelay(
            activity: Activity,
            notificationsView: NotificationsView,
            doSomething: suspend () -> Unit
    ) {
        activityRef = WeakReference(activity)
        this.notificationsView = notificationsView

        // Right-to-left locales show the popup at the top left, others at the top right
        gravity = when (TextUtils.getLayoutDirectionFromLocale(LocaleUtils.createLocalizedContext(activity).resources
                .configuration.locales[0])) {
            LayoutDirection.RTL -> Gravity.TOP or Gravity.LEFT
            else -> Gravity.TOP or Gravity.RIGHT
        }

        show(activity, gravity)

        // Runs the action after a short delay while the popup stays up for the configured time
        CoroutineScope(coroutineContext)
                .async {
                    delay(300)
                    doSomething()
                }.let {
                    // A numeric preference overrides the default: "5000" gives 5000 ms, while null
                    // or empty gives 2400 ms. A non-numeric value makes toLong throw.
                    val duration = PreferenceUtils
                            .getString(activity,
                                    "notification_delay_duration",
                                    "")
                    val showDuration: Long =
                            if (duration.isNullOrEmpty()) 2400 else duration.toLong()
                    delay(showDuration)
                    // The total wait is the larger of the two timings. With the default 2400 ms
                    // and an action taking 3 s, await holds until about 3300 ms.
                    it.await()
                }
    }

    // Shifts a top-right popup by the distance between the menu button and the right screen edge
    override fun getHorizontalMargin(): Int = (activityRef?.get()?.let {
                val screenWidthPx = DisplayUtils.getScreenBounds(it).width()
                val buttonRect = buttonInfoProvider.getRectOnScreen(it)

                // Example: with a screen width of 1080 px and the button's left edge at 980 px,
                // the margin is 100 px plus the base margin.
                when {
                    buttonInfoProvider.getLocation(it) == Location.TopRight && gravity == (Gravity.TOP or Gravity.RIGHT) ->
                        screenWidthPx - buttonRect.left
                    else -> 0
                }
            } ?: 0) + super.getHorizontalMargin()


    override fun dismiss() {
        notificationsView = null
        activityRef?.clear()
        activityRef = null
        super.dismiss()
    }

    override fun updateContentView(context: Context) {
        // Uses the view that showAfterDelay stored, which is null after dismiss.
        setContentView(notificationsView)
    }
}
