package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.fragment.app.FragmentActivity
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.action.ValidateInput
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/** Client logging of the player gate: its navigation level and each submitted birth year. */
internal interface PlayerGateCl {
    fun startNavigationLevel(activity: FragmentActivity, appView: AppView?, gateLocation: PlayerGateLocation?)
    fun endNavigationLevel(activity: FragmentActivity, appView: AppView?, reason: RenderCompletionReason, dismissed: Boolean)
    fun logSubmitBirthdate(success: Boolean, gateLocation: PlayerGateLocation?, failedAttempts: Int)
}

internal class PlayerGateClImpl : PlayerGateCl {
    private var navigationLevel: Long? = null

    override fun startNavigationLevel(activity: FragmentActivity, appView: AppView?, gateLocation: PlayerGateLocation?) {
        navigationLevel = Logger.startSession(NavigationLevel(appView ?: AppView.parentalControlsModal, null))
    }

    /** A gate that closes with success ends its level; a dismissed or cancelled one cancels it. */
    override fun endNavigationLevel(activity: FragmentActivity, appView: AppView?, reason: RenderCompletionReason, dismissed: Boolean) {
        if (reason == RenderCompletionReason.Success && !dismissed) {
            Logger.endSession(navigationLevel)
        } else {
            Logger.cancelSession(navigationLevel)
        }
        navigationLevel = null
    }

    override fun logSubmitBirthdate(success: Boolean, gateLocation: PlayerGateLocation?, failedAttempts: Int) {
        val action = ValidateInput(AppView.parentalControlsModal, null, null, null, gateLocation?.name)
        val session = Logger.startSession(action)
        // A refused year cancels the validation rather than ending it.
        if (success) Logger.endSession(session) else Logger.cancelSession(session)
    }
}
