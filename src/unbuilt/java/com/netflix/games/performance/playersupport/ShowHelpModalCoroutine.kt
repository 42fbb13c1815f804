package com.netflix.games.performance.playersupport

import android.app.Activity
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity

/**
 * Opens the help modal URL by launching [ExternalLinkActivity].
 */
internal fun showHelpModalCoroutine(activity: Activity, externalURL: String) {
    // Each call generates a fresh session key. The page opens as a full-screen modal tagged with
    // the help app view.
    ExternalLinkActivity.startActivity(
        activity,
        externalURL,
        appView = AppView.help,
        sessionKey = NetflixActivitySessionKeyGenerator.generate("showHelpModal"),
        isModal = true,
        isFullScreen = true,
    )
}
