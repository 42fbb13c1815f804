package com.netflix.mediaclient.graphql.interstitial.fragment

/* The fragments the interstitial operations select are the CLCS screen and the flow outcome. */
typealias ScreenFragment = com.netflix.mediaclient.graphql.clcs.fragment.ScreenFragment
typealias FlowSubmitActionOutcomeFragment = com.netflix.mediaclient.graphql.models.fragment.FlowSubmitActionOutcomeFragment
