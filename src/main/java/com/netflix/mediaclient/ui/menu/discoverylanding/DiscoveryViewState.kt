package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage

/** What the discovery landing shows: the page fetched (its section edges), and how its loading stands. */
data class DiscoveryViewState(
    val data: PinotSectionListPage? = null,
    val pageLoadingState: LoadingState = LoadingState.INITIAL,
)
