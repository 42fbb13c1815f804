package com.netflix.nfgsdk.internal.session

import com.netflix.nfgsdk.internal.trace.TraceInfo

/** The session a profile's handle flow runs in: its root session id is the trace its events carry. */
fun interface ProfileContext : TraceInfo {
    fun rootSessionId(): String?

    override fun traceId(): String? = rootSessionId()
}
