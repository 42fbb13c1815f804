/*
 * Defines the Apollo compiled selection for a result with a non-null ownerGuid, a nullable
 * isNonMember, a nullable membershipStatus and a profiles list. Each entry in that list is read
 * through a Profile fragment that takes its fields from ProfileDetailsSelections. profileFragments
 * is built first and nested under profiles, and selections() returns the outer list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanType
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.Profile as ProfileType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.ProfileFields as ProfileDetailsSelections

object ProfileSelections {
  /**
   * The Profile fragment applies when an entry's __typename is Profile. ProfileDetailsSelections
   * is the ProfileFields object imported under an alias from the selections package.
   */
  private val profileFragments = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    ).selections(
      ProfileDetailsSelections.selections()
    ).build()
  )

  /**
   * profiles is typed [Profile!]!, with notNull() on the element type and again after list(), so
   * neither the list nor any entry may be null.
   */
  private val profileFields = listOf(
    CompiledField.Builder(
      name = "ownerGuid",
      type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isNonMember",
      type = BooleanType.type
    ).build(),
    CompiledField.Builder(
      name = "profiles",
      type = ProfileType.type.notNull().list().notNull()
    ).selections(
      profileFragments
    ).build(),
    CompiledField.Builder(
      name = "membershipStatus",
      type = MembershipStatus.type
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = profileFields
}
