package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.ValueFields

/**
 * The localized string fragment a consent's label spreads (__typename, value): the first commit
 * holds its fields as ValueFields.
 */
object LocaleValueSelections {
  fun selections(): List<CompiledSelection> = ValueFields.fields
}
