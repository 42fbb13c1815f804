package com.netflix.nfgsdk.internal.experimentation

import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPInGameConfigCustomContextKeyValuePair
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Fetches the player's experimentation config: the in-game config (NgpInGameConfig) overridden by
 * the game's custom context pairs. A failed request throws.
 */
internal class PlayerConfigFetcher(
    private val context: Map<String, String>?,
    private val repository: GraphQLRepository,
) {
    /** The config as JSON text, or null when the server has none. */
    suspend fun fetch(): String? {
        val params = context?.map { (key, value) ->
            NGPInGameConfigCustomContextKeyValuePair(Optional.present(key), Optional.present(value))
        }
        val response = repository.query(NgpInGameConfigQuery(params))
        val config = response.dataOrThrow().ngpInGameConfig.overriddenInGameConfig ?: return null
        return config as? String ?: GsonProvider.gson().toJson(config)
    }
}
