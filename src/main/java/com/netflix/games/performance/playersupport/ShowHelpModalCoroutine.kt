package com.netflix.games.performance.playersupport

import android.app.Activity
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity

/**
 * Opens the help modal URL by launching [ExternalLinkActivity].
 */
internal fun showHelpModalCoroutine(activity: Activity, externalURL: String) {
    // Each call generates a fresh session key. The page opens in the web view screen tagged with
    // the help app view.
    ExternalLinkActivity.startActivity(
        activity,
        externalURL,
        appView = AppView.help,
        netflixActivityId = NetflixActivitySessionKeyGenerator.generate("showHelpModal"),
    )
}
