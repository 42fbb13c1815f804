package com.netflix.mediaclient.graphql.clcs

/*
 * The operation names under which the variable writers of clcs.adapter take the interstitial
 * operations.
 */
typealias ClcsHookOperation = com.netflix.mediaclient.graphql.interstitial.InterstitialHookQuery
typealias ClcsActionOperation = com.netflix.mediaclient.graphql.interstitial.InterstitialSubmitActionMutation
typealias ClcsFeedbackOperation = com.netflix.mediaclient.graphql.interstitial.InterstitialSendFeedbackMutation
typealias ClcsRestoreScreenOperation = InterstitialRestoreScreenQuery
typealias ClcsScreenUpdateOperation = InterstitialScreenUpdateMutation
