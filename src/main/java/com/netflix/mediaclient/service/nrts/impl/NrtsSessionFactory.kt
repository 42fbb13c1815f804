/*
 * Builds an NrtsAgent from a client context, listener names and a logger.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.games.cl.ClLogger
import com.netflix.nfgsdk.internal.PlatformClientContext

object NrtsSessionFactory {
    @JvmStatic
    fun createSession(
        clientContext: PlatformClientContext,
        platformListeners: List<String>,
        logger: ClLogger
    ): NrtsAgent {
        // Each session gets a fresh default config: enabled, 1000-subscription limit, no test
        // opt-in.
        val nrtsConfig = NrtsConfig()
        return NrtsAgent(
            clientContext,
            platformListeners,
            nrtsConfig,
            logger
        )
    }
}
