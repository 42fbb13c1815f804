package com.netflix.games.interstitial

import androidx.fragment.app.FragmentManager
import com.netflix.cl.model.TrackingInfo
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.screen.Screen as InterstitialViewModel
import com.netflix.clcs.models.FullPagePresenter as InterstitialCallbacks
import com.netflix.clcs.ui.InterstitialCoordinator
import com.netflix.mediaclient.service.Agent

interface ClInterstitialAgent : Agent {

    /**
     * Suspends until the view model is fetched; templateName selects the interstitial. Null when the
     * server has no screen for it.
     */
    suspend fun fetch(
        templateName: String,
        params: Map<String, Field.FieldValue>?,
        trackingInfo: TrackingInfo
    ): InterstitialViewModel?

    /**
     * Not suspending, so it can run on the caller's thread with an already fetched view model.
     */
    fun tryShow(
        interstitialCoordinator: InterstitialCoordinator,
        interstitialViewModel: InterstitialViewModel,
        callbacks: InterstitialCallbacks,
        fragmentManager: FragmentManager
    ): Boolean

    /**
     * Empty companion lets extension functions be declared on ClInterstitialAgent.Companion.
     */
    companion object
}
