package com.netflix.nfgsdk.internal.graphql.data

/**
 * An operation that carries the session's tokens, each of which may be missing; SessionTokensSerializer writes them.
 */
interface SessionTokensOperation {
    val ngpToken: String?
    val gamerAccessToken: String?
    val gameplaySessionId: String?
}
