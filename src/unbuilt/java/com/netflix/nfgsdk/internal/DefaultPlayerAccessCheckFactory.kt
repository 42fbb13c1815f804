/*
 * Provides the default PlayerAccessCheckFactory, which builds a DefaultPlayerAccessCheck from its
 * arguments. Since create returns a BasePlayerAccessCheck, each call runs that base constructor,
 * which logs one start event.
 */
package com.netflix.nfgsdk.internal

import com.netflix.games.cl.ClLogger
import com.netflix.games.multiplayer.MultiPlayerManager
import com.netflix.games.player.access.DefaultPlayerAccessCheck
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAccountProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.info.NetflixSdkProvidedInfoProvider

internal class DefaultPlayerAccessCheckFactory : PlayerAccessCheckFactory {
    /**
     * The arguments are passed through in the same order. multiPlayerManager goes only to the
     * returned check and is not one of the base class parameters.
     */
    override fun create(
        context: GameAppContext,
        netflixPlatform: NetflixPlatform,
        userAgent: UserAgent,
        logger: ClLogger,
        userAccountProvider: UserAccountProvider,
        netflixSdkProvidedInfoProvider: NetflixSdkProvidedInfoProvider,
        gameId: String,
        multiPlayerManager: MultiPlayerManager,
    ): BasePlayerAccessCheck =
        DefaultPlayerAccessCheck(
            context,
            netflixPlatform,
            userAgent,
            logger,
            userAccountProvider,
            netflixSdkProvidedInfoProvider,
            gameId,
            multiPlayerManager,
        )
}
