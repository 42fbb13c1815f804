package com.netflix.nfgsdk.internal.graphql.data

/**
 * An operation whose only variable is a handle (setting or checking one); HandleAdapter writes it.
 */
interface HandleOperation {
    val handle: String
}
