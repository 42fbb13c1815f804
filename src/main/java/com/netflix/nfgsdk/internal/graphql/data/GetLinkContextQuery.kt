/*
 * Describes one GraphQL query that looks up a shared link's context by its URL, for execution
 * through the Apollo runtime. The instance carries only the url variable. The runtime reads the
 * id, name and document from it, writes variables through GetLinkContextQueryVariablesAdapter, and
 * parses the response through ADAPTER into the nested Data classes. Definition forwards to the
 * companion, so both paths hand out the same adapter and root field objects.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetLinkContextQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetLinkContextQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.selections.GetLinkContextQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.RootQuery

class GetLinkContextQuery(
  val url: kotlin.String,
) : Query<GetLinkContextQuery.Data> {
  /**
   * The id is a fixed constant, so every instance reports the same id whatever its url; requests
   * differ only in their variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = Definition.document()

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is not forwarded: the variables adapter gets only the writer, this query and
   * the scalar adapters.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetLinkContextQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Equality and hashCode use url alone, so two instances built with the same URL compare equal
   * and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetLinkContextQuery) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int = url.hashCode()

  override fun toString(): String = "NgpLinkSharingGetLinkContextQuery(url=$url)"

  data class Data(
    val ngpLinks_getLinkContext: LinkContext?,
  ) : Query.Data

  /**
   * Each on* field corresponds to one inline fragment branch of ngpLinks_getLinkContext in the
   * document, and __typename names the branch the server returned.
   */
  data class LinkContext(
    val __typename: kotlin.String,
    val onNGPLinks_GetLinkContextSuccess: OnSuccess?,
    val onNGPLinks_LinkNotFoundError: NotFoundError?,
    val onNGPLinks_LinkError: LinkError?,
  ) {
    override fun toString(): String =
        "NgpLinks_getLinkContext(__typename=${__typename}, onNGPLinks_GetLinkContextSuccess=$onNGPLinks_GetLinkContextSuccess, onNGPLinks_LinkNotFoundError=$onNGPLinks_LinkNotFoundError, onNGPLinks_LinkError=$onNGPLinks_LinkError)"
  }

  data class OnSuccess(
    val link: Link,
  ) {
    override fun toString(): String = "OnNGPLinks_GetLinkContextSuccess(link=$link)"
  }

  /**
   * Both player and payload are nullable, so a successful lookup may still carry no player or no
   * payload.
   */
  data class Link(
    val player: Player?,
    val payload: kotlin.String?,
  )

  /**
   * The player's details sit in the shared PlayerFields type, which the document's playerFields
   * fragment fills with id, handle and profile icon.
   */
  data class Player(
    val __typename: kotlin.String,
    val playerFields: PlayerFields,
  )

  data class NotFoundError(
    val developerMessage: kotlin.String?,
  ) {
    override fun toString(): String = "OnNGPLinks_LinkNotFoundError(developerMessage=$developerMessage)"
  }

  data class LinkError(
    val developerMessage: kotlin.String?,
  ) {
    override fun toString(): String = "OnNGPLinks_LinkError(developerMessage=$developerMessage)"
  }

  object Definition : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data>
      get() = Companion.ADAPTER

    override val ROOT_FIELD: CompiledField
      get() = Companion.ROOT_FIELD

    /**
     * $url is declared String!, matching the non-nullable Kotlin url property; ${'$'} puts a
     * literal dollar sign into the text.
     */
    fun document(): String =
        "query NgpLinkSharingGetLinkContext(${'$'}url: String!) { ngpLinks_getLinkContext(url: ${'$'}url) { __typename ... on NGPLinks_GetLinkContextSuccess { link { player { __typename ...playerFields } payload } } ... on NGPLinks_LinkNotFoundError { developerMessage } ... on NGPLinks_LinkError { developerMessage } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }"
  }

  companion object {
    const val OPERATION_ID: String =
      "bf99f578-4c00-486b-8a8a-099f6aa811c3"

    val OPERATION_NAME: String = "NgpLinkSharingGetLinkContext"

    val ADAPTER: Adapter<Data> = GetLinkContextQueryResponseAdapter.Data.obj()

    /**
     * The root field's selections come from GetLinkContextQuerySelections and must stay in step
     * with the document string.
     */
    val ROOT_FIELD: CompiledField =
        CompiledField.Builder(
          name = "data",
          type =
            RootQuery.compiledType(),
        ).selections(GetLinkContextQuerySelections.root())
     .build()
  }
}
