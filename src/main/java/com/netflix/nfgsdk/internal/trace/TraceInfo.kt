package com.netflix.nfgsdk.internal.trace

/** The trace the client-logging events of a flow are sent under. */
fun interface TraceInfo {
    fun traceId(): String?
}
