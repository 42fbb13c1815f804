package com.netflix.nfgsdk.internal.graphql.data

/**
 * An operation of a signup or login flow, by its key and optional locale; FlowKeyLocaleSerializer writes them.
 */
interface FlowKeyOperation {
    val flowKey: String
    val locale: String?
}
