package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.interfaces.IgniteFragment

/**
 * The Ignite UOU card frame (its Android configuration): the keys of the components shown at the
 * top and at the bottom of the card, as UouCardFrameSelections selects them. Either may be absent.
 */
data class IgniteUouCardFrameComponentFragment(
    val __typename: String,
    val uouCardFrameAndroid: UouCardFrameAndroid?
) : IgniteFragment {
    data class UouCardFrameAndroid(
        val __typename: String,
        val topComponent: TopComponent?,
        val bottomComponent: BottomComponent?
    )

    data class TopComponent(
        val __typename: String,
        val key: String
    )

    data class BottomComponent(
        val __typename: String,
        val key: String
    )
}
