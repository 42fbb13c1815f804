/*
 * Converts the friendship recommendations response between JSON and the nested
 * FriendshipRecommendationsQuery models. Parsing starts at CurrentPlayerAdapter, which hands the
 * current player object to TypenameAdapter. That adapter reads __typename, rewinds, and lets
 * FriendshipAdapter read the id and the recommendation list from the same object. Each list
 * element goes through RecommendationReasonAdapter, and MetricsAdapter reads its player object
 * once for __typename and once for each player fragment. Rewinding works only on objects read
 * through obj(true), which buffers them, so the buffered wrappers on ngpCurrentPlayer and player
 * must stay. Serializing follows the same path and writes fragment fields flat into the object
 * that holds __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.RecommendationReasonTypeAdapter

/**
 * [Adapter]s for the current player's friendship recommendations response.
 */
object RecommendationAdapters {

    object CurrentPlayerAdapter : Adapter<FriendshipRecommendationsQuery.Data> {
        private val RESPONSE_NAMES = listOf("ngpCurrentPlayer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRecommendationsQuery.Data {
            var ngpCurrentPlayer: FriendshipRecommendationsQuery.NgpCurrentPlayer? = null

            while (true) {
                val selectName = reader.selectName(RESPONSE_NAMES)
                if (selectName == 0) {
                    // obj(true) buffers the whole player object so that TypenameAdapter can rewind
                    // over it; nullable() lets a JSON null produce Data with a null player, and an
                    // absent key does the same because nothing here checks for it.
                    ngpCurrentPlayer = TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }

            return FriendshipRecommendationsQuery.Data(
                ngpCurrentPlayer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipRecommendationsQuery.Data) {
            writer.name("ngpCurrentPlayer")
            // Writes the current player as one object, or JSON null when the player is null.
            TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
        }
    }

    object RecommendationReasonAdapter : Adapter<FriendshipRecommendationsQuery.FriendshipRecommendation> {
        private val RESPONSE_NAMES = listOf("recommendationReason", "player")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRecommendationsQuery.FriendshipRecommendation {
            var recommendationReason: RecommendationReason? = null
            var player: FriendshipRecommendationsQuery.Player? = null

            while (true) {
                val selectName = reader.selectName(RESPONSE_NAMES)
                when (selectName) {
                    // The reason goes through its own type adapter, and the player goes through
                    // MetricsAdapter under obj(true), because MetricsAdapter rewinds that object
                    // four times.
                    0 -> recommendationReason = RecommendationReasonTypeAdapter.fromJson(reader, customScalarAdapters)
                    1 -> player = MetricsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, and a missing reason is reported before a missing player.
            if (recommendationReason == null) {
                missingField(reader, "recommendationReason")
            }
            if (player == null) {
                missingField(reader, "player")
            }

            return FriendshipRecommendationsQuery.FriendshipRecommendation(
                recommendationReason,
                player
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipRecommendationsQuery.FriendshipRecommendation) {
            writer.name("recommendationReason")
            RecommendationReasonTypeAdapter.toJson(writer, customScalarAdapters, value.recommendationReason)

            writer.name("player")
            // The player is written through the same buffered object wrapper used for reading, as
            // one nested object.
            MetricsAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)
        }
    }

    object TypenameAdapter : Adapter<FriendshipRecommendationsQuery.NgpCurrentPlayer> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRecommendationsQuery.NgpCurrentPlayer {
            var __typename: String? = null

            while (true) {
                val selectName = reader.selectName(RESPONSE_NAMES)
                if (selectName == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }

            // Returns to the start of the buffered object so that FriendshipAdapter can read id
            // and friendshipRecommendations from the keys just passed over; without the rewind,
            // FriendshipAdapter would start where the loop above stopped rather than at the first
            // key.
            reader.rewind()
            val currentPlayerRecommendations = FriendshipAdapter.fromJson(reader, customScalarAdapters)

            // The typename check comes after the second pass, so if FriendshipAdapter fails first,
            // its error is the one raised.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return FriendshipRecommendationsQuery.NgpCurrentPlayer(
                __typename,
                currentPlayerRecommendations,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipRecommendationsQuery.NgpCurrentPlayer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields are written into the same object as __typename, with no nested
            // object, mirroring how fromJson reads both from one object.
            FriendshipAdapter.toJson(writer, customScalarAdapters, value.currentPlayerRecommendations)
        }
    }

    object FriendshipAdapter : Adapter<FriendshipRecommendationsQuery.CurrentPlayerRecommendations> {
        private val RESPONSE_NAMES = listOf("id", "friendshipRecommendations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRecommendationsQuery.CurrentPlayerRecommendations {
            var id: String? = null
            var friendshipRecommendations: List<FriendshipRecommendationsQuery.FriendshipRecommendation>? = null

            while (true) {
                val selectName = reader.selectName(RESPONSE_NAMES)
                when (selectName) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each element is an object read by RecommendationReasonAdapter; the list has
                    // no nullable() wrapper, and an absent key is rejected below.
                    1 -> friendshipRecommendations = RecommendationReasonAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id is checked before friendshipRecommendations, so a response missing both reports
            // id.
            if (id == null) {
                missingField(reader, "id")
            }
            if (friendshipRecommendations == null) {
                missingField(reader, "friendshipRecommendations")
            }

            return FriendshipRecommendationsQuery.CurrentPlayerRecommendations(
                id,
                friendshipRecommendations
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipRecommendationsQuery.CurrentPlayerRecommendations) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("friendshipRecommendations")
            // Writes each recommendation as its own object inside the JSON array.
            RecommendationReasonAdapter.obj().list().toJson(writer, customScalarAdapters, value.friendshipRecommendations)
        }
    }

    object MetricsAdapter : Adapter<FriendshipRecommendationsQuery.Player> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRecommendationsQuery.Player {
            var __typename: String? = null

            while (true) {
                val selectName = reader.selectName(RESPONSE_NAMES)
                if (selectName == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }

            // Each of the four fragment adapters reads the same player object from its first key,
            // so a rewind comes before every one; this needs the buffered reader supplied by
            // obj(true) in RecommendationReasonAdapter.
            reader.rewind()
            val playerFields = com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFieldsAdapters.PlayerFieldsAdapter.fromJson(reader, customScalarAdapters)

            reader.rewind()
            val playerDetails = com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerDetailsAdapters.PlayerDetailsAdapter.fromJson(reader, customScalarAdapters)

            reader.rewind()
            val playerSummary = com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerSummaryAdapters.PlayerSummaryAdapter.fromJson(reader, customScalarAdapters)

            reader.rewind()
            val playerProfile = com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileAdapters.PlayerProfileAdapter.fromJson(reader, customScalarAdapters)

            // Checked only after all four fragments parse, so a fragment's own failure is raised
            // ahead of a missing __typename.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return FriendshipRecommendationsQuery.Player(
                __typename,
                playerFields,
                playerDetails,
                playerSummary,
                playerProfile
            )
        }

        /**
         * Writes __typename and then each fragment's fields in the order they were read, all as
         * siblings in one object opened by the caller's obj wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipRecommendationsQuery.Player) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFieldsAdapters.PlayerFieldsAdapter.toJson(writer, customScalarAdapters, value.playerFields)

            com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerDetailsAdapters.PlayerDetailsAdapter.toJson(writer, customScalarAdapters, value.playerDetails)

            com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerSummaryAdapters.PlayerSummaryAdapter.toJson(writer, customScalarAdapters, value.playerSummary)

            com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileAdapters.PlayerProfileAdapter.toJson(writer, customScalarAdapters, value.playerProfile)
        }
    }
}
