/*
 * Reads and writes the player-blocks query's response data through a chain of Apollo adapters:
 * Data holds an optional current player, whose object carries __typename plus the id and blocks of
 * PlayerBlocks; each block holds createdAt and a player whose object carries __typename plus the
 * PlayerPresentationSerializer fields. Fragment fields share one JSON object with __typename, so
 * the current-player and player adapters read that object twice, rewinding between passes, and
 * write both parts into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerBlocksQuery.Block
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerBlocksQuery.Data
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerBlocksQuery.NgpCurrentPlayer
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerBlocksQuery.Player
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerBlocksQuery.PlayerBlocks
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerPresentationSerializer

/**
 * POJO serialization for query data
 */
object QuerySerializer {
    /**
     * Adapter for the top-level data object; an absent or null ngpCurrentPlayer yields a Data
     * whose player is null, not an error.
     */
    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Data = read(reader, adapters)

        /**
         * Positions in this list are the indexes selectName returns, so they must match the when
         * branches in read.
         */
        private val RESPONSE_NAMES = listOf("ngpCurrentPlayer")

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): Data {
            var ngpCurrentPlayer: NgpCurrentPlayer? = null
            // Each turn consumes one listed field, and the loop ends once selectName returns
            // anything other than a listed index.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so NgpCurrentPlayerAdapter.read can
                    // rewind it, and nullable() passes a JSON null through as null.
                    0 -> ngpCurrentPlayer = NgpCurrentPlayerAdapter.obj(true).nullable().fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            return Data(
                ngpCurrentPlayer = ngpCurrentPlayer,
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Data) = write(writer, adapters, value)

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Data) {
            writer.name("ngpCurrentPlayer")
            NgpCurrentPlayerAdapter.obj(true).nullable().toJson(writer, adapters, value.ngpCurrentPlayer)
        }
    }
    /**
     * Builds the current player from __typename plus a PlayerBlocks part read from the same
     * object, not from a nested one.
     */
    object NgpCurrentPlayerAdapter : Adapter<NgpCurrentPlayer> {
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpCurrentPlayer = read(reader, adapters)

        private val RESPONSE_NAMES = listOf("__typename")

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): NgpCurrentPlayer {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // Goes back to the start of the buffered object so PlayerBlocksAdapter can see the
            // fields the first pass did not take. For example,
            // {"__typename":"Player","id":"7","blocks":[]} yields __typename "Player" on the first
            // pass and PlayerBlocks(id = "7", blocks = []) on the second.
            reader.rewind()
            val playerBlocks: PlayerBlocks = PlayerBlocksAdapter.read(reader, adapters)

            // This check runs after the fragment read, so a missing id or blocks is reported
            // first; missingField does not return, which lets the constructor receive a non-null
            // value.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return NgpCurrentPlayer(
                __typename = __typename,
                playerBlocks = playerBlocks,
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpCurrentPlayer) = write(writer, adapters, value)

        /**
         * The fragment's fields follow __typename inside the same open object, mirroring how read
         * takes both parts from one object.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpCurrentPlayer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
           PlayerBlocksAdapter.write(writer,adapters,value.playerBlocks)
        }
    }

    /**
     * Both id and blocks are required, but an empty block list passes, since only null counts as
     * missing.
     */
    object PlayerBlocksAdapter : Adapter<PlayerBlocks>{
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlayerBlocks = read(reader, adapters)

        private val RESPONSE_NAMES = listOf("id", "blocks")

        fun read(reader: JsonReader, adapters: CustomScalarAdapters):PlayerBlocks {
            var id: String? = null
            var blocks:List<Block>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, adapters)
                    // Plain obj() without buffering, because BlockAdapter.read never rewinds;
                    // list() reads a JSON array of block objects.
                    1 -> blocks = BlockAdapter.obj().list().fromJson(reader,adapters)
                    else -> break@loop
                }
            }

            if (id == null) {
                missingField(reader, "id")
            }
            if (blocks == null){
                missingField(reader,"blocks")
            }

            return PlayerBlocks(
                id = id,
                blocks = blocks
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlayerBlocks) = write(writer, adapters, value)

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlayerBlocks) {
            writer.name("id")
            StringAdapter.toJson(writer, adapters, value.id)
            writer.name("blocks")
            BlockAdapter.obj().list().toJson(writer,adapters,value.blocks)
        }
    }

    /**
     * createdAt goes through AnyAdapter, so the decoded value is stored untyped instead of being
     * parsed into a date type.
     */
    object BlockAdapter : Adapter<Block>{
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Block = read(reader, adapters)

        private val RESPONSE_NAMES = listOf("createdAt","player")

        fun read(reader: JsonReader, adapters: CustomScalarAdapters):Block {
            var createdAt: Any? = null
            var player: Player? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> createdAt = AnyAdapter.fromJson(reader, adapters)
                    // obj(true) buffers the player object because PlayerAdapter.read rewinds it;
                    // unlike ngpCurrentPlayer there is no nullable() wrapper.
                    1-> player = PlayerAdapter.obj(true).fromJson(reader,adapters)
                    else -> break@loop
                }
            }

            if (createdAt == null) {
                missingField(reader, "createdAt")
            }
            if (player == null){
                missingField(reader,"player")
            }

            return Block(
                createdAt = createdAt,
                player = player
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Block) = write(writer, adapters, value)

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Block) {
            writer.name("createdAt")
            AnyAdapter.toJson(writer, adapters, value.createdAt)
            writer.name("player")
            PlayerAdapter.obj(true).toJson(writer, adapters, value.player)
        }
    }
    /**
     * Uses the same two-pass scheme as NgpCurrentPlayerAdapter, with
     * PlayerPresentationSerializer's adapter reading the second pass.
     */
    object PlayerAdapter : Adapter<Player> {
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Player = read(reader, adapters)

        private val RESPONSE_NAMES = listOf("__typename")

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): Player {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // The first pass has already moved through the object's fields, so the presentation
            // adapter needs this rewind to start again from the first field.
            reader.rewind()
            val playerPresentation = PlayerPresentationSerializer.PlayerPresentationAdapter.read(reader, adapters)

            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return Player(
                __typename = __typename,
                playerPresentation = playerPresentation
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Player) = write(writer, adapters, value)

        /**
         * The output is one flat object: __typename followed by the presentation fields, with no
         * nesting for the fragment.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Player) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            PlayerPresentationSerializer.PlayerPresentationAdapter.write(writer, adapters, value.playerPresentation)
        }
    }
}
