/*
 * Reports kids welcome screen events to the logger: a billboard presentation for each server image
 * load, privacy policy selections, and navigation away from the landing view. onDialogShown adds
 * kids-mode context and starts the landing navigation tracking that onNextButtonClick ends, so it
 * should run first.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.context.KidsMode
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.welcome.WelcomeBillboardTrackingInfo
import com.netflix.nfgsdk.internal.qoe.api.QoeApi

class KidsWelcomeLoggerImpl(private val logger: Logger) : KidsWelcomeLogger {

    override fun onNextButtonClick(activity: NetflixActivity) {
        // The navigate session wraps the end of navigation tracking. If QoeApi has no instance,
        // tracking is skipped and only the session is logged.
        val nextNavigationSession = logger.startSession(Navigate(AppView.nextButton, AppView.nmLanding, null, null))
        QoeApi.getInstance()?.navigationTracker?.endNavigation(activity, AppView.nmLanding)
        logger.endSession(nextNavigationSession)
    }

    /**
     * The presented flag passed is the inverse of success, so a failed load logs true and a
     * successful one logs false.
     */
    override fun onServerImageLoad(success: Boolean, trackingInfo: WelcomeBillboardTrackingInfo?) {
        logger.logEvent(
            Presented(
                null,
                AppView.billboard,
                !success,
                trackingInfo
            )
        )
    }

    override fun onPrivacyClick() {
        logger.logEvent(
            Selected(
                AppView.privacyPolicy,
                AppView.nmLanding,
                CommandValue.SelectCommand,
                null
            )
        )
    }

    override fun onDialogShown(activity: NetflixActivity) {
        Logger.addContext(KidsMode())
        QoeApi.getInstance()?.navigationTracker?.startNavigation(activity, AppView.nmLanding)
    }

}
