/*
 * Writes the game detail page query's variables as JSON fields: the integer game id first, then
 * four artwork parameter sets, each under its own key. Only names and values are emitted here. The
 * caller must already have opened the enclosing JSON object and must close it afterwards.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery

object PinotGameDetailPageQueryVariablesAdapter {
    @JvmStatic
    fun writeQuery(writer: JsonWriter, value: PinotGameDetailPageQuery, customScalarAdapters: CustomScalarAdapters) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)

      writer.name("imageParamsForGamesIcon")
      // All four artwork keys go through the same helper from the section edge variables adapter,
      // so they share one encoding.
      PinotSectionEdgeByIdVariablesAdapter.writeArtworkParams(writer, value.imageParamsForGamesIcon)

      writer.name("imageParamsForGamesBillboardBackground")
      PinotSectionEdgeByIdVariablesAdapter.writeArtworkParams(writer, value.imageParamsForGamesBillboardBackground)

      writer.name("imageParamsForLandscapeGamesBillboardBackground")
      PinotSectionEdgeByIdVariablesAdapter.writeArtworkParams(writer, value.imageParamsForLandscapeGamesBillboardBackground)

      writer.name("imageParamsForGamesTrailerStillImage")
      PinotSectionEdgeByIdVariablesAdapter.writeArtworkParams(writer, value.imageParamsForGamesTrailerStillImage)
    }
}
