package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Adapter

/** The screen fragment's adapter under the name the interstitial response adapters give it. */
object ClcsFragmentAdapter {
    val ClcsFragment: Adapter<ScreenFragment> = ScreenFragmentAdapters.ScreenFragmentAdapter
}
