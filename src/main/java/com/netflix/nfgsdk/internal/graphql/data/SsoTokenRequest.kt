package com.netflix.nfgsdk.internal.graphql.data

/**
 * A request that carries a single sign-on token; SsoTokenWriter writes it.
 */
interface SsoTokenRequest {
    val ssoToken: String
}
