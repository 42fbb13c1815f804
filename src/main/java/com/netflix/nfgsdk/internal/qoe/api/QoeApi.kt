package com.netflix.nfgsdk.internal.qoe.api

import com.apollographql.apollo.network.http.HttpInterceptor
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationTracker

/**
 * The QoE entry point that GraphQlClient asks for an HTTP interceptor when it builds its transport.
 * The QoE module's QoeManager answers once the SDK start created it (QoeManager.initialize); until then
 * current() is null and no interceptor is added.
 */
interface QoeApi {
    fun interceptorProvider(): InterceptorProvider?

    /** Times the navigations to screens shown inside a host activity (dialogs); none unless the module gives one. */
    val navigationTracker: NavigationTracker? get() = null

    interface InterceptorProvider {
        fun interceptor(): HttpInterceptor
    }

    companion object Holder {
        @Volatile
        private var current: QoeApi? = null

        /** The installed instance, else the QoE module's manager once the SDK start created it. */
        fun current(): QoeApi? = current ?: QoeManager.get()

        fun getInstance(): QoeApi? = current()

        fun install(api: QoeApi) {
            current = api
        }
    }
}
