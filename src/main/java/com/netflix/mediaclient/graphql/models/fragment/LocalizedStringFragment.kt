/*
 * Immutable value holding a typename and an optional string; fields() exposes the selection root
 * from LocalizedStringFragmentSelections.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.interfaces.Fragment

public data class LocalizedStringFragment(
  public val __typename: String,
  public val value: String?
) : Fragment {
  companion object {
    /** The fields this fragment selects. */
    fun fields(): List<com.apollographql.apollo.api.CompiledSelection> =
      com.netflix.mediaclient.graphql.models.fragment.selections.LocalizedStringFragmentSelections.root
  }
}
