/*
 * Looks up public user profiles for a list of user ids in a single GraphQL request. The only
 * variable, userIds, is written by PublicUsersVariablesAdapter, responses are parsed into Data by
 * ADAPTER from PublicUsersAdapters, and ROOT_FIELD joins PublicUsersSelections to the query root
 * type. Each result entry is a union: a found user, a not-found error or a lookup error. The entry
 * keeps __typename and fills the holder for whichever inline fragment matches that type.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PublicUsersAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.PublicUsersVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PublicUsersSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryRootType
import java.io.IOException

/**
 * As a data class, two queries with equal userIds lists are equal and hash alike; the property
 * also meets the UsersByIdsQuery contract.
 */
public data class NgpPublicUsersQuery(
  public override val userIds: List<String>,
) : Query<NgpPublicUsersQuery.Data>, UsersByIdsQuery {
  public override fun id(): String = "1a8972f5-a1ec-4e2d-88af-59db6b091c75"

  public override fun document(): String = Definition.document()

  public override fun name(): String = "NgpPublicUsers"

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing is delegated to the adapter, which reads userIds from this query; @Throws exposes
    // any IOException from the writer to Java callers.
    PublicUsersVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public companion object Definition : ExecutableDefinition<NgpPublicUsersQuery.Data> {
    public override val ADAPTER: Adapter<NgpPublicUsersQuery.Data> = PublicUsersAdapters.Data.obj()

    public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryRootType.typeBuilder.build()
    )
    .selections(PublicUsersSelections.publicUsers)
    .build()

    /**
     * ${'$'} produces a literal dollar sign, so $userIds stays a GraphQL variable and is not read
     * as a Kotlin string template.
     */
    public fun document(): String =
        "query NgpPublicUsers(${'$'}userIds: [ID!]!) { ngpPublicUsers(userIds: ${'$'}userIds) { __typename ... on NGPPublicUser { id publicIdentity { __typename handle { fullHandle } } } ... on NGPPublicUserNotFoundError { __typename userId localizedDescription { value } } ... on NGPPublicUserLookupError { __typename userId localizedDescription { value } } } }"
  }

  /**
   * Both the list and each entry in it are nullable, so callers must handle a missing result as
   * well as null entries.
   */
  public data class Data(
    public val ngpPublicUsers: List<NgpPublicUser?>?,
  ) : Query.Data

  /**
   * Read __typename or check which holder is non-null to tell a found user from either error.
   */
  public data class NgpPublicUser(
    public val __typename: String,
    public val onNGPPublicUser: OnNGPPublicUser?,
    public val onNGPPublicUserNotFoundError: OnNGPPublicUserNotFoundError?,
    public val onNGPPublicUserLookupError: OnNGPPublicUserLookupError?,
  )

  /**
   * NGPPublicUser
   */
  public data class OnNGPPublicUser(
    public val id: String,
    public val publicIdentity: PublicIdentity?,
  )

  public data class PublicIdentity(
    public val __typename: String,
    public val handle: Handle?,
  )

  public data class Handle(
    public val fullHandle: String?,
  )

  /**
   * LocalizedDescription and LocalizedDescription1 have the same shape; the not-found error uses
   * the first and the lookup error uses the second.
   */
  public data class LocalizedDescription(
    public val `value`: String?,
  )

  public data class LocalizedDescription1(
    public val `value`: String?,
  )

  /**
   * NGPPublicUserNotFoundError
   */
  public data class OnNGPPublicUserNotFoundError(
    public val __typename: String,
    public val userId: String,
    public val localizedDescription: LocalizedDescription?,
  )

  /**
   * NGPPublicUserLookupError
   */
  public data class OnNGPPublicUserLookupError(
    public val __typename: String,
    public val userId: String,
    public val localizedDescription: LocalizedDescription1?,
  )
}
