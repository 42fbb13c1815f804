package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A whole server-driven screen: its elements, flat and keyed, and the key of the one at the root.
 * serverState is handed back with the next action on this screen.
 */
data class ScreenFragment(
    private val __typename: String,
    private val serverState: String?,
    private val rootKey: String,
    private val elements: List<ElementFragment>,
) : Fragment.Data {
    fun __typename(): String = __typename
    fun serverState(): String? = serverState
    fun rootKey(): String = rootKey
    fun elements(): List<ElementFragment> = elements
}
