/*
 * Describes the alert dialog's field tree as compiled selections. Title and message share one
 * localized-string selection, and the two actions share one action selection. Kotlin initializes
 * object properties in textual order, so the helper lists must stay above root, or root would
 * capture null.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.GraphQLString
import com.netflix.mediaclient.graphql.models.type.LocalizedString

/**
 * The fields of AlertDialogFragment: title and message as localized strings, the dismiss and
 * secondary actions (each an AlertDialogActionFragment with its label) and the error code.
 */
object AlertDialogFragmentSelections {
    /**
     * The LocalizedStringFragment fields are selected only when the returned type is one of these
     * nine types; otherwise only __typename is kept.
     */
    private val localizedString: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
            "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
            "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringFragmentSelections.root).build()
    )

    private val actionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("label", LocalizedString.type).selections(localizedString).build()
    )

    /**
     * The label is nested under an AlertDialogAction type condition, so it is selected only when
     * the object's typename matches that type.
     */
    private val action: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("AlertDialogAction", listOf("AlertDialogAction")).selections(actionFields).build()
    )

    private val actionType = ObjectType.Builder("AlertDialogAction").build()

    /**
     * Only __typename is declared non-null; every other field here may come back null. errorCode
     * is a scalar, so it has no sub-selection.
     */
    @JvmStatic
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("title", LocalizedString.type).selections(localizedString).build(),
        CompiledField.Builder("message", LocalizedString.type).selections(localizedString).build(),
        CompiledField.Builder("dismissAction", actionType).selections(action).build(),
        CompiledField.Builder("secondaryAction", actionType).selections(action).build(),
        CompiledField.Builder("errorCode", GraphQLString.type).build()
    )
}
