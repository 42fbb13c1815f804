package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/** Compiled selections of the accountFields fragment on Account: the owner's guid and whether it is a non-member. */
object Account {
  private val accountFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ownerGuid", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "isNonMember", type = GraphQLBoolean.type).build(),
  )

  fun selections(): List<CompiledSelection> = accountFields
}
