package com.netflix.mediaclient.graphql.data.fragment

/**
 * A design token fragment as [TokenResponseAdapter] reads it: the token's name.
 */
data class Token(
    val __typename: String,
    val token: String
)
