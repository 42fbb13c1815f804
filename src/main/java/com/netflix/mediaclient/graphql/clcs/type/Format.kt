package com.netflix.mediaclient.graphql.clcs.type

/** The interstitial operations' name for the text format a screen is rendered in. */
typealias Format = ContentFormat
