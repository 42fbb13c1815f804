package telemetry

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import timing.TraceSpan
import tracing.NetworkTracer

/**
 * Keeps the spans of the requests being traced, by request id.
 */
class NetworkTracerImpl : NetworkTracer {
    class Registry {
        val spans: MutableMap<String, TraceSpan> = ConcurrentHashMap()

        fun register(span: TraceSpan): String? = UUID.randomUUID().toString().also { spans[it] = span }
    }

    val registry = Registry()

    /** A response arrived: parsing it starts. */
    fun onResponse(call: ApolloCall<*>, response: ApolloResponse<*>, requestId: String?) {
        requestId?.let { registry.spans[it]?.start("parseResponse") }
    }
}
