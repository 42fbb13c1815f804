/*
 * Builds a response adapter for the localized games logo query from nested Fields descriptors, one
 * for each selection level. ARTWORK reads the url, GLOBAL_ASSET wraps ARTWORK as a nullable
 * object, and Data wraps GLOBAL_ASSET as a nullable list of objects.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.LocalizedNetflixGamesLogoQuery

/**
 * Reads the localized games logo: globalAssets (the aliased videos), each with its artwork's url.
 */
object LocalizedNetflixGamesLogoQueryResponseAdapter {
  private val ARTWORK = Fields<LocalizedNetflixGamesLogoQuery.Artwork>(
    listOf("url" to NullableStringAdapter), { listOf(it.url) }, { LocalizedNetflixGamesLogoQuery.Artwork(it[0]) })

  private val GLOBAL_ASSET = Fields<LocalizedNetflixGamesLogoQuery.GlobalAsset>(
    listOf("artwork" to ARTWORK.obj().nullable()), { listOf(it.artwork) }, { LocalizedNetflixGamesLogoQuery.GlobalAsset(it[0]) })

  /**
   * The list itself may be null, but its entries use a non-nullable object adapter, so a null
   * entry fails the read.
   */
  val Data: com.apollographql.apollo.api.Adapter<LocalizedNetflixGamesLogoQuery.Data> =
    Fields<LocalizedNetflixGamesLogoQuery.Data>(
      listOf("globalAssets" to GLOBAL_ASSET.obj().list().nullable()), { listOf(it.globalAssets) },
      { LocalizedNetflixGamesLogoQuery.Data(it[0]) })
}
