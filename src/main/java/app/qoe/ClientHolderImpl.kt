package app.qoe

import clientholder.ClientHolder
import tracing.NetworkTracer

/**
 * The client holder with the network tracer the GraphQL repository reports its calls to.
 */
class ClientHolderImpl(val client: NetworkTracer?) : ClientHolder() {
    /** The CL session the SDK's screen views are logged in, once the client starts one. */
    @Volatile
    var viewLoggingSession: Long? = null
}
