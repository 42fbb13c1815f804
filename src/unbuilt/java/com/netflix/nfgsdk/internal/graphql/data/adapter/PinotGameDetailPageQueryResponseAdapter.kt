/*
 * Converts the game detail page query response between JSON and its data classes, going from data
 * to each game, to that game's metric, and then to six fragments. Each level first picks out its
 * own plain fields by name. It then rewinds the reader to the start of the same object so the next
 * level can read that object again; this needs the buffered reader that obj(true) supplies.
 * Writing follows the same path, with the nested levels adding their fields to the enclosing
 * object instead of opening new ones.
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
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.AddActionProvider
import com.netflix.nfgsdk.internal.graphql.data.fragment.AddActionProviderResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.EventLogger
import com.netflix.nfgsdk.internal.graphql.data.fragment.EventLoggerResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetailLogo
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetailLogoResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameInMyListWithTitle
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameInMyListWithTitleResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotTitleStyle
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotTitleStyleResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PutAction
import com.netflix.nfgsdk.internal.graphql.data.fragment.PutActionResponseAdapter

object PinotGameDetailPageQueryResponseAdapter {
    object DataAdapter : Adapter<PinotGameDetailPageQuery.Data> {
        /**
         * Keys this adapter picks out; selectName returns the index of a matching key, so position
         * 0 maps to the games branch below.
         */
        private val NAMES: List<String> = listOf(
            "games"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGameDetailPageQuery.Data {
          return readGames(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGameDetailPageQuery.Data) {
          writeGames(writer, customScalarAdapters, value)
        }

        /**
         * Reads the root object until selectName reports no further listed name. games stays null
         * if the key never appears, and the Data constructor accepts that.
         */
        fun readGames(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGameDetailPageQuery.Data {
          var games: List<PinotGameDetailPageQuery.Game?>? = null

          while (true) {
            when (reader.selectName(NAMES)) {
              // The chain reads a nullable list of nullable games: {"games": [{...}, null]} gives
              // a list of two entries with the second null, and {"games": null} gives a null list.
              // Each game object is buffered so that its readers can rewind.
              0 -> games = GameAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return PinotGameDetailPageQuery.Data(
              games = games
          )
        }

        fun writeGames(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGameDetailPageQuery.Data) {
          writer.name("games")
          GameAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.games)
        }
    }

    /**
     * A game carries two required strings plus a metric that is read from the same JSON object
     * rather than from a nested key.
     */
    object GameAdapter : Adapter<PinotGameDetailPageQuery.Game> {
        private val NAMES: List<String> = listOf(
            "__typename",
            "unifiedEntityId"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGameDetailPageQuery.Game {
          return readGame(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGameDetailPageQuery.Game) {
          writeGame(writer, customScalarAdapters, value)
        }

        /**
         * Collects __typename and unifiedEntityId first. Both are required, so a response missing
         * either one fails in missingField, but only after the metric has been read.
         */
        fun readGame(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGameDetailPageQuery.Game {
          var __typename: String? = null
          var unifiedEntityId: String? = null
          var metric: PinotGameDetailPageQuery.GameMetric? = null

          while (true) {
            when (reader.selectName(NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // the nested fields are read again from the start of the same object
          reader.rewind()
          // The metric reuses this game's object, so it sees __typename and every other key of the
          // game.
          metric = GameMetricAdapter.readMetric(reader, customScalarAdapters)

          return PinotGameDetailPageQuery.Game(
              __typename = __typename ?: missingField(reader, "__typename"),
              unifiedEntityId = unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
              metric = metric
          )
        }

        /**
         * Writes the game's two strings, then lets the metric write its fields into the same
         * object, mirroring how readGame reads them.
         */
        fun writeGame(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGameDetailPageQuery.Game) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("unifiedEntityId")
          StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
          GameMetricAdapter.writeMetric(writer, customScalarAdapters, value.metric)
        }
    }

    object GameMetricAdapter : Adapter<PinotGameDetailPageQuery.GameMetric> {
        private val NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGameDetailPageQuery.GameMetric {
          return readMetric(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGameDetailPageQuery.GameMetric) {
          writeMetric(writer, customScalarAdapters, value)
        }

        /**
         * Reads __typename, then hands the whole object to each of the six fragment adapters in
         * turn. It rewinds before each one so that every fragment starts at the first key.
         */
        fun readMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGameDetailPageQuery.GameMetric {
          var __typename: String? = null
          var gameDetailLogo: GameDetailLogo? = null
          var gameInMyListWithTitle: GameInMyListWithTitle? = null
          var pinotTitleStyle: PinotTitleStyle? = null
          var putAction: PutAction? = null
          var addActionProvider: AddActionProvider? = null
          var eventLogger: EventLogger? = null

          while (true) {
            when (reader.selectName(NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // each fragment reads the same object again from its start
          reader.rewind()
          // The fragment order here matches writeMetric. A new fragment needs a rewind before it,
          // or it would start where the previous reader stopped.
          gameDetailLogo = GameDetailLogoResponseAdapter.GameDetailLogoAdapter.fromJson(reader, customScalarAdapters)
          reader.rewind()
          gameInMyListWithTitle = GameInMyListWithTitleResponseAdapter.GameInMyListWithTitleAdapter.fromJson(reader, customScalarAdapters)
          reader.rewind()
          pinotTitleStyle = PinotTitleStyleResponseAdapter.PinotTitleStyleAdapter.fromJson(reader, customScalarAdapters)
          reader.rewind()
          putAction = PutActionResponseAdapter.PutActionAdapter.fromJson(reader, customScalarAdapters)
          reader.rewind()
          addActionProvider = AddActionProviderResponseAdapter.AddActionProviderAdapter.fromJson(reader, customScalarAdapters)
          reader.rewind()
          eventLogger = EventLoggerResponseAdapter.EventLoggerAdapter.fromJson(reader, customScalarAdapters)

          // Only __typename is enforced here; the fragment values are passed through exactly as
          // their adapters returned them.
          return PinotGameDetailPageQuery.GameMetric(
              __typename = __typename ?: missingField(reader, "__typename"),
              gameDetailLogo = gameDetailLogo,
              gameInMyListWithTitle = gameInMyListWithTitle,
              pinotTitleStyle = pinotTitleStyle,
              putAction = putAction,
              addActionProvider = addActionProvider,
              eventLogger = eventLogger
          )
        }

        /**
         * Writes __typename and then each fragment's value into the object already opened for the
         * game; this method adds no object boundaries of its own.
         */
        fun writeMetric(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGameDetailPageQuery.GameMetric) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          GameDetailLogoResponseAdapter.GameDetailLogoAdapter.toJson(writer, customScalarAdapters, value.gameDetailLogo)
          GameInMyListWithTitleResponseAdapter.GameInMyListWithTitleAdapter.toJson(writer, customScalarAdapters, value.gameInMyListWithTitle)
          PinotTitleStyleResponseAdapter.PinotTitleStyleAdapter.toJson(writer, customScalarAdapters, value.pinotTitleStyle)
          PutActionResponseAdapter.PutActionAdapter.toJson(writer, customScalarAdapters, value.putAction)
          AddActionProviderResponseAdapter.AddActionProviderAdapter.toJson(writer, customScalarAdapters, value.addActionProvider)
          EventLoggerResponseAdapter.EventLoggerAdapter.toJson(writer, customScalarAdapters, value.eventLogger)
        }
    }
}
