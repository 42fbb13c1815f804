/*
 * Poll settings: a server screen update string, a millisecond interval and an optional interaction
 * flag.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.Poll

data class PollForScreenUpdate(
    val __typename: String,
    val serverScreenUpdate: String,
    val intervalMs: Int,
    val allowInteraction: Boolean?
) : Poll
