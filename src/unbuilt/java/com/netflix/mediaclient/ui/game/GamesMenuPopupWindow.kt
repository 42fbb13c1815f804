/*
 * Hosts a GamesMenuView in a popup. The view is built only for a logged-in user agent and slides
 * closed before the popup hides. The welcome-header flag lives in the companion, so all instances
 * share it: it is on for the first build and cleared afterwards until reset is called.
 */
package com.netflix.mediaclient.ui.game

import android.app.Activity
import android.content.Context
import android.view.View
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.ui.menu.MenuActivity

class GamesMenuPopupWindow(
    context: Context,
    val onShowPopupDialog: () -> Unit
) : NetflixPopupWindow(context) {
    private var userAgent: UserAgent? = null

    /**
     * Stores the agent that updateContentView reads, then defers to the base show.
     */
    fun show(userAgent: UserAgent?, activity: Activity, location: Int) {
        this.userAgent = userAgent
        show(activity, location)
    }

    fun isReadyToShowGamesMenu(userAgent: UserAgent?): Boolean {
        return userAgent != null && userAgent.isUserLoggedIn
    }

    override fun updateContentView(context: Context) {
        // Without a logged-in agent, the content view is left unchanged.
        val uA = userAgent?.takeIf { it.isUserLoggedIn } ?: return
        contentView = GamesMenuView(context).apply {
            userAgent = uA
            setOnClickListener {
                openMenuSettings(this)
            }
            // Animates only when the popup is not yet showing; a rebuild while it is visible snaps
            // into place.
            expand(showWelcomeMessage, !isShowing)
            // Cleared on a later message-loop pass, after this build has already read the flag.
            post {
                disableWelcomeMessage()
            }
        }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // The callback fires only when a content view was built.
        if (contentView != null) {
            onShowPopupDialog()
        }
    }

    /**
     * When the content is a GamesMenuView, the base hide waits for the collapse animation to end;
     * otherwise it runs at once.
     */
    override fun hide() {

        (contentView as? GamesMenuView)?.collapse {
            super.hide()
        } ?: super.hide()
    }

    companion object {
        private var showWelcomeMessage: Boolean = true

        fun reset() {
            showWelcomeMessage = true
        }

        private fun openMenuSettings(view: View) {
            val context = view.context
            MenuActivity.startMenuSettingsActivity(context)
        }

        private fun disableWelcomeMessage() {
            showWelcomeMessage = false
        }
    }
}
