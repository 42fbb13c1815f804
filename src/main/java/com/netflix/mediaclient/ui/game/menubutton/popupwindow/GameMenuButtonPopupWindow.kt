package com.netflix.mediaclient.ui.game.menubutton.popupwindow

import android.app.Activity
import android.content.Context
import android.view.View
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.ui.game.GamesMenuView
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineScope

/**
 * The floating menu button over the game: the player's avatar, with a welcome header the first
 * time it is shown. Selecting it opens the menu. Subclasses place it at the top or the bottom.
 */
abstract class GameMenuButtonPopupWindow(
    activity: Activity,
    protected val scope: CoroutineScope,
    private val onClicked: () -> Unit,
    private val onWelcomeMessageShown: () -> Unit,
) : NetflixPopupWindow(activity) {

    private var userAgent: UserAgent? = null
    private var isInitialShow = true

    /** The [android.view.Gravity] of the window for a corner of the screen. */
    protected abstract fun gravityOf(location: Location): Int

    fun show(userAgent: UserAgent?, activity: Activity, location: Location, isInitialShow: Boolean) {
        this.userAgent = userAgent
        this.isInitialShow = isInitialShow
        show(activity, gravityOf(location))
    }

    override fun updateContentView(context: Context) {
        // Without a logged-in user the content view is left unchanged.
        val uA = userAgent?.takeIf { it.isUserLoggedIn } ?: return
        contentView = GamesMenuView(context).apply {
            userAgent = uA
            setOnClickListener {
                onClicked()
                MenuActivity.startMenuSettingsActivity(it.context)
            }
            // The welcome header shows once per reset, on a first show only.
            val welcome = showWelcomeMessage && isInitialShow
            expand(welcome, !isShowing)
            if (welcome) {
                showWelcomeMessage = false
                onWelcomeMessageShown()
            }
        }
    }

    /** Whether the welcome header is on screen now. */
    fun isHeaderTextShowing(): Boolean =
        contentView?.findViewById<View>(R.id.messageHeader)?.visibility == View.VISIBLE

    companion object {
        private var showWelcomeMessage: Boolean = true

        fun reset() {
            showWelcomeMessage = true
        }
    }
}
