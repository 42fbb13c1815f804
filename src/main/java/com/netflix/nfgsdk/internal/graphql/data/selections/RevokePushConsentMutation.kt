/*
 * Describes the revokePushConsent mutation as Apollo compiled selections. It is one required field
 * taking a single argument, built from the pushDeviceToken variable and a fixed ANDROID osType. It
 * returns a nullable list of infos, each carrying a success flag. The three lists nest from
 * success up to the mutation field, and selections exposes the top one.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.RevokePushConsentInfo
import com.netflix.nfgsdk.internal.graphql.data.type.RevokePushConsentResult

// Compiled selection set of the revoke-push-consent mutation.
object RevokePushConsentMutation {
    /**
     * success has no notNull, so it may be null in each info.
     */
    private val successSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.Companion.type()
        )
            .build()
    )

    /**
     * Both the infos list and its items are nullable.
     */
    private val infosSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "infos",
            type = RevokePushConsentInfo.Companion.type().list()
        ).selections(
            selections = successSelections
        )
            .build()
    )

    /**
     * The argument value is an input object. token is filled from the operation variable
     * pushDeviceToken when the mutation runs, while osType is always the literal ANDROID, so
     * callers cannot choose it.
     */
    private val revokeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "revokePushConsent",
            type = RevokePushConsentResult.Companion.type().notNull()
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(
                    definition = NgpMutationTypes.Companion.revokePushConsentArgument()
                )
                    .value(
                        value = mapOf(
                            "token" to CompiledVariable(
                                name = "pushDeviceToken"
                            ),
                            "osType" to "ANDROID"
                        )
                    )
                    .build()
            )
        ).selections(
            selections = infosSelections
        )
            .build()
    )

    val selections: List<CompiledSelection>
        get() = revokeSelections
}
