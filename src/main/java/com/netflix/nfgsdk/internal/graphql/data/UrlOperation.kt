package com.netflix.nfgsdk.internal.graphql.data

/**
 * An operation whose variable is a URL (a shared link); UrlVariablesAdapter writes it.
 */
interface UrlOperation {
    val url: String
}
