package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter

object PinotGameDetailPageQueryVariablesAdapter {
    /**
     * Writes all five variables into an object the caller has already opened. The four image
     * parameter sets all go through the same input adapter under separate names.
     */
    @JvmStatic
    fun writeQuery(writer: JsonWriter, value: PinotGameDetailPageQuery, customScalarAdapters: CustomScalarAdapters) {
      // gameId is written as a JSON integer.
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)

      writer.name("imageParamsForGamesIcon")
      ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForGamesIcon)

      writer.name("imageParamsForGamesBillboardBackground")
      ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForGamesBillboardBackground)

      writer.name("imageParamsForLandscapeGamesBillboardBackground")
      ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForLandscapeGamesBillboardBackground)

      writer.name("imageParamsForGamesTrailerStillImage")
      ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForGamesTrailerStillImage)
    }
}
