package com.netflix.nfgsdk.internal.graphql.data

/**
 * An operation of a signup or login flow, by its key and optional locale; FlowConfigAdapter writes them.
 */
interface FlowOperation {
    val flowKey: String
    val locale: String?
}
