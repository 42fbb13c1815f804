/*
 * Describes an Apollo GraphQL query with no variables that requests the URL of a light, cropped
 * brand-logo artwork 96 high for a video id fixed in the query text. Apollo sends the id or text,
 * then parses the reply through the response adapter into Data, which is a nullable list of
 * assets, each with a nullable artwork URL.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LocalizedNetflixGamesLogoQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.LocalizedNetflixGamesLogoQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

class LocalizedNetflixGamesLogoQuery : Query<LocalizedNetflixGamesLogoQuery.Data> {
  /**
   * The query holds no state, so equality goes by class alone and any two instances compare equal
   * and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun id(): String {
    return "5d69e517-f566-4396-b749-7152086367e7"
  }

  override fun document(): String {
    return Document.source()
  }

  override fun name(): String {
    return "LocalizedNetflixGamesLogo"
  }

  override fun adapter(): Adapter<Data> {
    return ADAPTER
  }

  override fun rootField(): CompiledField {
    return ROOT_FIELD
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The query has no variables.
  }

  /**
   * globalAssets is the alias for the videos field, and the list, each artwork and each url can
   * all be null, so callers must check every level.
   */
  data class Data(
    val globalAssets: List<GlobalAsset>?
  ) : Query.Data

  data class GlobalAsset(
    val artwork: Artwork?
  )

  data class Artwork(
    val url: String?
  )

  companion object Document : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data> = LocalizedNetflixGamesLogoQueryResponseAdapter.Data.obj()

    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data",
        QueryType.typeBuilder.build())
    .selections(LocalizedNetflixGamesLogoQuerySelections.root()).build()

    fun source(): String {
      // Every argument is a literal here, so changing the logo size, tone or video id means
      // editing this string, the selections and the id together.
      return "query LocalizedNetflixGamesLogo { globalAssets: videos(videoIds: [80148069]) { artwork(params: { artworkType: BRAND_LOGO_CROPPED features: { forceBrandLogo: NETFLIX_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }"
    }
  }
}
