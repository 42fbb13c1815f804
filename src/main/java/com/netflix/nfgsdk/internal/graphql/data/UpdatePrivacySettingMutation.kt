/*
 * Holds the compiled selection tree for ngpPlayerPrivacy_updatePrivacySetting, which takes its
 * whole input as the input variable and returns a non-null result. The result selects __typename
 * and one fragment per outcome: a success type carrying a non-null setting, and an error type
 * carrying a description. The init block builds the leaf lists first, then the fragments, then the
 * root field, because each stage is passed into the next builder. selections() only returns the
 * finished list.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySettingType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.type.UpdatePrivacySettingResult

object UpdatePrivacySettingMutation {
    private val successFields: List<CompiledSelection>

    private val errorFields: List<CompiledSelection>

    private val resultSelections: List<CompiledSelection>

    private val root: List<CompiledSelection>

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return root
    }

    init {
        successFields = listOf(CompiledField.Builder(
            "setting",
            PrivacySettingType.Companion.type().notNull()
          ).build())

        errorFields = listOf(CompiledField.Builder(
            "description",
            StringScalar.type
          ).build())

        // __typename tells which of the two fragment type conditions the returned object meets, so
        // its fields can be read under the matching fragment.
        resultSelections = listOf(CompiledField.Builder(
          "__typename",
          StringScalar.type
        ).build(), CompiledFragment.Builder("NGPPlayerPrivacy_UpdatePrivacySettingSuccess",
            listOf("NGPPlayerPrivacy_UpdatePrivacySettingSuccess")).selections
            (successFields).build(), CompiledFragment.Builder("NGPPlayerPrivacy_UpdatePrivacySettingError",
            listOf("NGPPlayerPrivacy_UpdatePrivacySettingError")).selections(errorFields).build())

        // The argument value refers to the input variable by name, so the actual value is bound
        // when the operation runs.
        root = listOf(CompiledField.Builder("ngpPlayerPrivacy_updatePrivacySetting",
          UpdatePrivacySettingResult.Companion.type().notNull()).arguments
            (listOf(CompiledArgument.Builder(NgpMutationTypes.Companion.updatePrivacySettingInputArgument()).value(CompiledVariable("input")).build())).selections
                (resultSelections).build())
    }
}
