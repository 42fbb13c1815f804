package com.netflix.games.internal.handlers

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatform
import kotlinx.coroutines.CoroutineDispatcher

/** A headless debug command: registers its broadcast receivers, which run it over the platform. */
interface HeadlessCommandHandler {
    fun register(context: Context, platformAccess: NetflixPlatform, scope: CoroutineDispatcher)
}
