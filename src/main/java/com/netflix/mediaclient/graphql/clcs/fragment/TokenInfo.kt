package com.netflix.mediaclient.graphql.clcs.fragment

/**
 * A design token fragment as [TokenInfoResponseAdapter] reads it: the token's name.
 */
data class TokenInfo(
    val __typename: String,
    val token: String
)
