/*
 * Top-corner variant of the menu button: the base class's show passes each Location through
 * gravityOf to place the popup.
 */
package com.netflix.mediaclient.ui.game.menubutton.popupwindow

import android.app.Activity
import android.view.Gravity
import com.netflix.games.player.access.Location
import kotlinx.coroutines.CoroutineScope

/** The menu button in a top corner of the game's screen. */
class GameMenuButtonPopupWindowTopAligned(
    activity: Activity,
    scope: CoroutineScope,
    onClicked: () -> Unit,
    onWelcomeMessageShown: () -> Unit,
) : GameMenuButtonPopupWindow(activity, scope, onClicked, onWelcomeMessageShown) {
    /**
     * Only TopLeft maps to the left; every other value, bottom ones included, gives top-right.
     */
    override fun gravityOf(location: Location): Int =
        if (location == Location.TopLeft) Gravity.TOP or Gravity.LEFT else Gravity.TOP or Gravity.RIGHT
}
