/*
 * Describes an Apollo GraphQL query that fetches the current platform game's id, unified entity id
 * and one artwork asset, plus details of the gateway request. The caller supplies the
 * ArtworkParams that choose the artwork. serializeVariables writes that single variable through
 * the variables adapter. The Document companion holds the query text, the response adapter that
 * parses JSON into the nested Data classes, and the compiled root field built from the matching
 * selections.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.CurrentGameBillboardQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.CurrentGameBillboardQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.CurrentGameBillboardQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

data class CurrentGameBillboardQuery(
  val imageParamsForAnimatedGameBillboard: ArtworkParams
) : Query<CurrentGameBillboardQuery.Data> {
  /**
   * Fixed operation id that Apollo can send in place of the query text, so it must change whenever
   * source() changes or the two fall out of step.
   */
  override fun id(): String {
    return "39aa6b91-ff3b-453e-b780-1a8e1343d690"
  }

  override fun document(): String {
    return Document.source()
  }

  override fun name(): String {
    return "currentGameBillboard"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // withDefaultValues is ignored here, and the adapter reads imageParamsForAnimatedGameBillboard
    // straight from this instance.
    CurrentGameBillboardQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> {
    return ADAPTER
  }

  override fun rootField(): CompiledField {
    return ROOT_FIELD
  }

  data class Data(
    val ngpCurrentPlatformGame: NgpCurrentPlatformGame?,
    val gatewayRequestDetails: GatewayRequestDetails?
  ) : Query.Data {

  }

  data class NgpCurrentPlatformGame(
    val game: Game?
  )

  /**
   * gameId and unifiedEntityId are non-null, so a response missing them cannot be parsed into
   * Game, while heroImageAsset may be absent.
   */
  data class Game(
    val gameId: Int,
    val unifiedEntityId: String,
    val heroImageAsset: HeroImageAsset?
  )

  data class HeroImageAsset(
    val url: String?,
    val key: String?
  )

  data class GatewayRequestDetails(
    val __typename: String,
    val requestId: String?
  )

  companion object Document : ExecutableDefinition<Data> {
    /**
     * obj() wraps the field adapter so that it reads and writes Data as a JSON object.
     */
    override val ADAPTER: Adapter<Data> = CurrentGameBillboardQueryResponseAdapter.Data.obj()

    /**
     * Root field named data on the Query type, whose selections must mirror the fields in
     * source().
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data",
        QueryType.typeBuilder.build())
    .selections(CurrentGameBillboardQuerySelections.root()).build()

    fun source(): String {
      // The alias heroImageAsset renames the server field artwork to the Game property of that
      // name, and the variable is declared non-null, which is why the constructor parameter has no
      // default.
      return "query currentGameBillboard(\$imageParamsForAnimatedGameBillboard: ArtworkParams!) { ngpCurrentPlatformGame { game { gameId unifiedEntityId heroImageAsset: artwork(params: \$imageParamsForAnimatedGameBillboard) { url key } } } gatewayRequestDetails { __typename requestId } }"
    }
  }
}
