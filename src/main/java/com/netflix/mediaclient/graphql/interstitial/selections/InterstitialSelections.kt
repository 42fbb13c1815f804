package com.netflix.mediaclient.graphql.interstitial.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.StringType

private fun typename() = CompiledField.Builder("__typename", StringType.type.notNull()).build()

private fun spread(typeCondition: String) = CompiledFragment.Builder(typeCondition, listOf(typeCondition)).build()

/** Compiled selections of the interstitial hook: the screen of the named flow. */
object InterstitialHookQuerySelections {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("clcsHook", StringType.type).selections(listOf(typename(), spread("CLCSScreen"))).build(),
    )
}

/** Compiled selections of the interstitial action: the next screen, or the completed flow's account. */
object InterstitialSubmitActionMutationSelections {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("clcsFlowSubmitAction", StringType.type).selections(
            listOf(
                typename(),
                spread("CLCSScreen"),
                CompiledFragment.Builder("CLCSFlowComplete", listOf("CLCSFlowComplete")).selections(
                    listOf(
                        CompiledField.Builder("account", StringType.type).selections(
                            listOf(typename(), CompiledField.Builder("ownerGuid", StringType.type.notNull()).build()),
                        ).build(),
                    ),
                ).build(),
            ),
        ).build(),
    )
}

/** Compiled selections of the interstitial feedback: whether the server took it. */
object InterstitialSendFeedbackMutationSelections {
    val root: List<CompiledSelection> = listOf(CompiledField.Builder("clcsSendFeedback", StringType.type).build())
}
