/*
 * Describes, as Apollo compiled selections, which fields a GraphQL fragment on
 * CLCSEffectErrorHandlingAlert reads: its __typename and an alert field whose object is read
 * through the AlertDialog fragment's selections. The lists nest from the inside out, and root
 * hands back the outermost one.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.models.type.GraphQLString
import com.netflix.mediaclient.a.d.c.AlertDialog

object EffectErrorHandlingAlertFragmentSelections {
    /**
     * Each level starts with the non-null __typename, so the runtime can check the AlertDialog
     * type condition before it applies AlertDialogFragmentSelections.root.
     */
    private val alertDialogSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledFragment.Builder("AlertDialog", kotlin.collections.listOf("AlertDialog")).selections(AlertDialogFragmentSelections.root).build());
    private val alertFieldSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("alert", AlertDialog.type as com.apollographql.apollo.api.CompiledType).selections(alertDialogSelections).build());
    /**
     * Declared after the lists it nests, because object properties initialize top to bottom.
     */
    private val rootSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledFragment.Builder("CLCSEffectErrorHandlingAlert", kotlin.collections.listOf("CLCSEffectErrorHandlingAlert")).selections(alertFieldSelections).build());
    @JvmStatic
    val root: List<CompiledSelection>
        get() = rootSelections
}
