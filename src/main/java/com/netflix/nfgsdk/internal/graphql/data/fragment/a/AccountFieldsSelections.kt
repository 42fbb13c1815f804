/*
 * Builds the compiled selection set of the account fragment once, when the object is initialized.
 * It selects ownerGuid and a profiles list in which each entry selects __typename and, only for
 * the Profile type, the fields from ProfileFieldsSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.Profile
import com.netflix.nfgsdk.internal.graphql.data.b.Logger

/**
 * The selection lists are private vals, so every caller gets the same lists, built one time.
 */
object AccountFieldsSelections {
  /**
   * Each profile selects __typename plus the fields shared from ProfileFieldsSelections, applied only when
   * the type is Profile.
   */
  private val profileSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Profile",
          possibleTypes = listOf(
              "Profile"
          )
      ).selections(ProfileFieldsSelections.AuthFailureError()).build()
  )

  /**
   * Both ownerGuid and profiles are required.
   */
  private val selections_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "ownerGuid",
          type = com.netflix.nfgsdk.internal.graphql.data.b.GraphQLID.ParseError.NetworkError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "profiles",
          type = Profile.NoConnectionError
              .JSONException()
              .notNull()
              .list()
              .notNull()
      ).selections(profileSelections).build()
  )

  /**
   * Returns the same list instance on every call; in it, profiles is typed as a non-null list of
   * non-null entries.
   */
  @JvmStatic
  fun NetworkError(): List<CompiledSelection> = selections_
}
