package app.qoe

import clientholder.ClientHolder
import tracing.NetworkTracer

/**
 * The client holder with the network tracer the GraphQL repository reports its calls to.
 */
class ClientHolderImpl(val client: NetworkTracer?) : ClientHolder()
