/*
 * Callbacks the kids welcome calls for logging; trackingInfo is nullable so a load result can be
 * reported when no tracking info exists.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.welcome.WelcomeBillboardTrackingInfo

/** The kids welcome dialog's client logging. */
interface KidsWelcomeLogger {
    fun onNextButtonClick(activity: NetflixActivity)

    fun onServerImageLoad(success: Boolean, trackingInfo: WelcomeBillboardTrackingInfo?)

    fun onPrivacyClick()

    fun onDialogShown(activity: NetflixActivity)
}
