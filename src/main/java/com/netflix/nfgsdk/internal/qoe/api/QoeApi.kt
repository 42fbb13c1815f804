package com.netflix.nfgsdk.internal.qoe.api

import com.apollographql.apollo.network.http.HttpInterceptor

/**
 * The QoE entry point that GraphQlClient asks for an HTTP interceptor when it builds its transport.
 * The QoE module installs its instance; until then current() is null and no interceptor is added.
 */
interface QoeApi {
    fun interceptorProvider(): InterceptorProvider?

    interface InterceptorProvider {
        fun interceptor(): HttpInterceptor
    }

    companion object Holder {
        @Volatile
        private var current: QoeApi? = null

        fun current(): QoeApi? = current

        fun install(api: QoeApi) {
            current = api
        }
    }
}
