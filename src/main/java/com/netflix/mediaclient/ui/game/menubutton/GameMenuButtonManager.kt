/*
 * Manages one floating menu-button popup per activity, stored in popupWindowHolders under the
 * activity's hash code. show records the user agent, checks login and launches a coroutine that
 * either reuses the stored popup for the same location or dismisses it and builds a bottom- or
 * top-aligned one. Activity lifecycle callbacks registered at construction re-show a popup marked
 * showing on resume, and dismiss and drop the entry when an activity finishes or is destroyed. The
 * query methods answer only for entries marked showing.
 */
package com.netflix.mediaclient.ui.game.menubutton

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.android.app.ActivityLifecycleAdapter
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindow
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindowBottomAligned
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindowTopAligned
import com.netflix.mediaclient.ui.impl.SdkUICL
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The default context pairs the main dispatcher with a SupervisorJob, so a failure in one launched
 * coroutine does not cancel the others or the manager's scope.
 */
class GameMenuButtonManager(
    private val sdkUILogger: SdkUICL,
    application: Application,
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob() +
        CoroutineName("GameMenuButtonManager")
) : GameMenuButtonInfoProvider, CoroutineScope {

    /**
     * isShowing is tracked here rather than read from the window; hiding sets it false but keeps
     * the entry, so a later show at the same location reuses the same window.
     */
    data class GamesMenuPopupWindowHolder(
        val gameMenuButtonPopupWindow: GameMenuButtonPopupWindow,
        val isShowing: Boolean,
        val location: Location
    )

    private val applicationLifecycleCallbacks = object : ActivityLifecycleAdapter() {
        override fun onActivityResumed(activity: Activity) {
            // Only entries still marked showing are restored, and isInitialShow is passed as
            // false. For example, after hide the flag is false, so resuming the activity leaves
            // the button hidden.
            popupWindowHolders[activity.hashCode()]?.let {
                if (it.isShowing) {
                    launch {
                        showPopupWindow(activity, it.location, false)
                    }
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // A pause that is not finishing keeps the entry, so onActivityResumed can bring the
            // popup back.
            if (activity.isFinishing) {
                // The key is read before launching, so the coroutine works only with this int.
                val hashCode = activity.hashCode()
                launch {
                    withContext(Dispatchers.Main) {
                        popupWindowHolders[hashCode]?.let {
                            it.gameMenuButtonPopupWindow.dismiss()
                            popupWindowHolders[hashCode] = it.copy(isShowing = false)
                            sdkUILogger.logHideNetflixAccessButtonApi()
                        }
                    }
                    // Removal runs after the main-context block returns, so the entry is gone even
                    // when no holder was stored.
                    popupWindowHolders.remove(hashCode)
                }
            }
        }

        /**
         * Unlike pause, destroy cleans up unconditionally, which covers activities that were not
         * finishing when paused.
         */
        override fun onActivityDestroyed(activity: Activity) {
            val hashCode = activity.hashCode()
            launch {
                withContext(Dispatchers.Main) {
                    popupWindowHolders[hashCode]?.let {
                        it.gameMenuButtonPopupWindow.dismiss()
                        popupWindowHolders[hashCode] = it.copy(isShowing = false)
                        sdkUILogger.logHideNetflixAccessButtonApi()
                    }
                }
                popupWindowHolders.remove(hashCode)
            }
        }
    }

    /**
     * Holds the user agent from the latest show call that passed one; showPopupWindow uses it,
     * including for resume re-shows, which receive no user agent.
     */
    private var userAgent: UserAgent? = null

    // Popup window holders keyed by activity hash code
    private val popupWindowHolders = mutableMapOf<Int, GamesMenuPopupWindowHolder>()

    init {
        // From construction on, lifecycle events of every activity in the application reach this
        // manager.
        application.registerActivityLifecycleCallbacks(applicationLifecycleCallbacks)
    }

    fun show(
        userAgent: UserAgent?,
        activity: Activity,
        location: Location
    ): NetflixResult<Unit> {
        // A null argument leaves any previously stored user agent in place.
        userAgent?.let {
            this.userAgent = userAgent
        }
        // A null user agent, a null login flag or a false one all return error -3. When logged in,
        // success is returned at once, before the launched coroutine has shown the popup.
        userAgent?.isUserLoggedIn?.let { isLoggedIn ->
            return if (isLoggedIn) {
                sdkUILogger.logShowNetflixAccessButtonApi()
                launch {
                    showPopupWindow(activity, location)
                }
                NetflixResult.withData(Unit)
            } else {
                NetflixResult.withError(-3)
            }
        }

        return NetflixResult.withError(-3)
    }

    /**
     * Success is returned even when the activity has no popup, and dismissal happens later in the
     * launched coroutine.
     */
    fun hide(activity: Activity): NetflixResult<Unit> {
        val hashCode = activity.hashCode()
        launch {
            withContext(Dispatchers.Main) {
                popupWindowHolders[hashCode]?.let {
                    it.gameMenuButtonPopupWindow.dismiss()
                    popupWindowHolders[hashCode] = it.copy(isShowing = false)
                    sdkUILogger.logHideNetflixAccessButtonApi()
                }
            }
        }
        return NetflixResult.withData(Unit)
    }

    fun clearAll() {
        GameMenuButtonPopupWindow.reset()

        // Keys are copied so the loop does not iterate the live map that the launched coroutines
        // remove entries from.
        for (hashCode in popupWindowHolders.keys.toList()) {
            launch {
                withContext(Dispatchers.Main) {
                    popupWindowHolders[hashCode]?.let {
                        it.gameMenuButtonPopupWindow.dismiss()
                        popupWindowHolders[hashCode] = it.copy(isShowing = false)
                        sdkUILogger.logHideNetflixAccessButtonApi()
                    }
                }
                popupWindowHolders.remove(hashCode)
            }
        }
    }

    /**
     * Unlike clearAll, this leaves every stored entry and window in place.
     */
    fun reset() {
        GameMenuButtonPopupWindow.reset()
    }

    // Reuses the existing popup for the same location, otherwise hides it and creates a new one
    private suspend fun showPopupWindow(
        activity: Activity,
        location: Location,
        isInitialShow: Boolean = true
    ) = withContext(Dispatchers.Main) {
        var gamesMenuPopupWindowHolder: GamesMenuPopupWindowHolder? = null

        // Same location: the stored holder is reused with isShowing true. Different location, e.g.
        // BottomRight stored and TopLeft requested: the old window is dismissed, the holder stays
        // null, and the branch below replaces the entry with a new window.
        popupWindowHolders[activity.hashCode()]?.let {
            if (it.location == location) {
                gamesMenuPopupWindowHolder = it.copy(isShowing = true)
            } else {
                val hashCode = activity.hashCode()
                withContext(Dispatchers.Main) {
                    popupWindowHolders[hashCode]?.let {
                        it.gameMenuButtonPopupWindow.dismiss()
                        popupWindowHolders[hashCode] = it.copy(isShowing = false)
                        sdkUILogger.logHideNetflixAccessButtonApi()
                    }
                }
            }
        }

        if (gamesMenuPopupWindowHolder != null) {
            popupWindowHolders[activity.hashCode()] = gamesMenuPopupWindowHolder
            gamesMenuPopupWindowHolder?.gameMenuButtonPopupWindow?.show(
                userAgent,
                activity,
                location,
                isInitialShow
            )
        } else {
            // The added SupervisorJob replaces the job element, so this scope is not a child of
            // the calling coroutine's job.
            val scope = CoroutineScope(coroutineContext + SupervisorJob())
            // Only BottomRight and BottomLeft get a bottom-aligned window; every other Location
            // falls through to top-aligned.
            val popupWindow = when (location) {
                Location.BottomRight,
                Location.BottomLeft -> {
                    GameMenuButtonPopupWindowBottomAligned(
                        activity,
                        scope,
                        { sdkUILogger.logNetflixAccessButtonClicked() },
                        { sdkUILogger.logNetflixAccessButtonWelcomeMessageShown() }
                    )
                }
                else -> {
                    GameMenuButtonPopupWindowTopAligned(
                        activity,
                        scope,
                        { sdkUILogger.logNetflixAccessButtonClicked() },
                        { sdkUILogger.logNetflixAccessButtonWelcomeMessageShown() }
                    )
                }
            }

            // The holder is stored as showing before show is called on the new window.
            val holder = GamesMenuPopupWindowHolder(popupWindow, true, location)
            popupWindowHolders[activity.hashCode()] = holder
            holder.gameMenuButtonPopupWindow.show(userAgent, activity, location, isInitialShow)
        }
    }

    /**
     * getLocationOnScreen fills x and y, and the width and height extend them into bounds. For
     * example, at (100, 40) with a 120 by 60 view this gives Rect(100, 40, 220, 100). An empty
     * Rect comes back when there is no entry or it is hidden.
     */
    override fun getRectOnScreen(activity: Activity): Rect {
        popupWindowHolders[activity.hashCode()]?.takeIf { it.isShowing }?.let {
            return it.gameMenuButtonPopupWindow?.let { popupWindow ->
                val array = IntArray(2)
                popupWindow.contentView.getLocationOnScreen(array)
                Rect(
                    array[0],
                    array[1],
                    (array[0] + popupWindow.contentView.width),
                    (array[1] + popupWindow.contentView.height)
                )
            } ?: Rect()
        } ?: return Rect()
    }

    /**
     * Returns null for hidden entries, even though they keep their last location.
     */
    override fun getLocation(activity: Activity): Location? {
        popupWindowHolders[activity.hashCode()]?.takeIf { it.isShowing }?.let {
            return it.location
        } ?: return null
    }

    /**
     * Returns false for missing or hidden entries; otherwise it reports the popup's
     * isHeaderTextShowing.
     */
    override fun isWelcomeMessageShowing(activity: Activity): Boolean {
        popupWindowHolders[activity.hashCode()]?.takeIf { it.isShowing }?.let {
            return it.gameMenuButtonPopupWindow?.isHeaderTextShowing() ?: false
        } ?: return false
    }
}
