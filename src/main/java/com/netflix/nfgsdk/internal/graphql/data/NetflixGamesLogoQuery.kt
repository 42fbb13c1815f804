/*
 * Fetches the Netflix Games logo URL with a query that takes no variables and selects the single
 * field netflixGamesLogoUrl. The companion's adapter reads that field into Data, and ROOT_FIELD
 * mirrors the same one-field selection.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.Fields
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

/** Asks for the URL of the Netflix Games logo in the user's language. */
class NetflixGamesLogoQuery : Query<NetflixGamesLogoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written here.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(val netflixGamesLogoUrl: String?) : Query.Data

  companion object : ExecutableDefinition<Data> {
    const val OPERATION_ID: String = "NetflixGamesLogo"

    const val OPERATION_NAME: String = "NetflixGamesLogo"

    val OPERATION_DOCUMENT: String
      get() = "query NetflixGamesLogo { netflixGamesLogoUrl }"

    /**
     * A single nullable string field: a null URL comes back as Data(null), and it[0] is the only
     * value the builder reads.
     */
    override val ADAPTER: Adapter<Data> =
      Fields<Data>(listOf("netflixGamesLogoUrl" to NullableStringAdapter), { listOf(it.netflixGamesLogoUrl) }, { Data(it[0]) }).obj()

    /**
     * Lists the same one field as OPERATION_DOCUMENT, so a field added to the query needs a
     * matching entry here and in ADAPTER.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(listOf(CompiledField.Builder("netflixGamesLogoUrl", GraphQLString.type).build()))
      .build()
  }
}
