package com.netflix.mediaclient.graphql.clcs.type

/** The interstitial operations' name for the density bucket images are sized for. */
typealias ResolutionMode = DensityBucket
