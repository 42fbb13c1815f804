package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext

/** The process's platform client context, as PlatformClientContextProvider holds it. */
object PlatformClientContexts {
    fun current(): PlatformClientContext? = PlatformClientContextProvider.getPlatformClientContext()
}

/** The value a web link carries to name the client: the game's app id. */
fun PlatformClientContext.contextValue(): String? = appId?.toString()
