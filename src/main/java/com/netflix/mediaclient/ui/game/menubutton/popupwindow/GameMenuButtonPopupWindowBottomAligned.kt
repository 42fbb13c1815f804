/*
 * Bottom-corner variant of the menu button: the base class's show passes each Location through
 * gravityOf to place the popup.
 */
package com.netflix.mediaclient.ui.game.menubutton.popupwindow

import android.app.Activity
import android.view.Gravity
import com.netflix.games.player.access.Location
import kotlinx.coroutines.CoroutineScope

/** The menu button in a bottom corner of the game's screen. */
class GameMenuButtonPopupWindowBottomAligned(
    activity: Activity,
    scope: CoroutineScope,
    onClicked: () -> Unit,
    onWelcomeMessageShown: () -> Unit,
) : GameMenuButtonPopupWindow(activity, scope, onClicked, onWelcomeMessageShown) {
    /**
     * Only BottomLeft maps to the left; every other value, top ones included, gives bottom-right.
     */
    override fun gravityOf(location: Location): Int =
        if (location == Location.BottomLeft) Gravity.BOTTOM or Gravity.LEFT else Gravity.BOTTOM or Gravity.RIGHT
}
