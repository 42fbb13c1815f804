package com.netflix.nfgsdk.internal.graphql.data

/**
 * An operation whose variables hold a handle; HandleVariablesAdapter writes it.
 */
interface HandleVariablesOperation {
    val handle: String
}
