package com.netflix.nfgsdk.internal.qoe.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.qoe.api.validity.ValidityChecker
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationTracker
import com.netflix.nfgsdk.internal.qoe.impl.QoeClManager

interface QoeManager : QoeApi {

    fun navigationTracker(): NavigationTracker?
    fun validityChecker(): ValidityChecker?

    /** As the screens' QoeApi: the sampled navigation tracker; no network metrics interceptor. */
    override val navigationTracker: NavigationTracker? get() = navigationTracker()
    override fun interceptorProvider(): QoeApi.InterceptorProvider? = null

    companion object Holder {
        private var current: QoeManager? = null

        fun get() = current

        fun initialize(
                context: Context,
                platform: NetflixPlatform
        ) {
            // The first instance is kept; later calls are ignored.
            if (current != null) return

            // Returns without creating anything if the config agent is missing or isValid() yields
            // null.
            // The settings are read once the agent's first load has run (fetched or not), so a start
            // takes the config fetched for it: the stored one keeps its QoE settings for the session.
            val config = platform.services()?.getService(SdkConfigAgent::class.java) ?: return
            config.addListener(object : AgentReadyListener<Agent> {
                override fun onReady(agent: Agent) = onFailed()

                override fun onFailed() {
                    val settings = config.isValid() ?: return
                    // get() stays null until the main looper runs this block, even when called from the
                    // main thread.
                    Handler(Looper.getMainLooper()).post {
                        if (current == null) current = create(context, platform, settings)
                    }
                }
            })
        }

        private fun create(
                context: Context,
                platform: NetflixPlatform,
                settings: QoeSettings
        ): QoeManager {
            return QoeClManager(context, platform, settings)
        }
    }
}
