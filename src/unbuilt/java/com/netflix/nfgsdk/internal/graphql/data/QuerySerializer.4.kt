/*
 * Reads and writes the current-player query's JSON response with one Apollo adapter per nested
 * type. The optional ngpCurrentPlayer object holds __typename and then, on a rewound second pass,
 * id and friendships. Each friendship is a PlayerEvent whose player object is read by two fragment
 * adapters after further rewinds. Every read and write method handles only the fields inside an
 * object, and the obj() wrappers at the call sites open and close that object. Objects whose
 * readers rewind are passed through obj(true), which buffers them so that rewinding is possible.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerOperation.CurrentPlayer
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerOperation.CurrentPlayerMetric
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerOperation.PlayerData
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerOperation.PlayerEvent
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerOperation.PlayerRef
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFragmentAdapters.PlayerFragmentAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerInfoFragmentAdapters.PlayerInfoFragmentAdapter

public object QuerySerializer {
	public object CurrentPlayerMetricAdapter : Adapter<CurrentPlayerMetric> {
		private val names: kotlin.collections.List<kotlin.String> = listOf("ngpCurrentPlayer")

		public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerMetric = read(reader, customScalarAdapters)

		public override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: CurrentPlayerMetric
		): Unit = write(writer, customScalarAdapters, value)

		/**
		 * Loops over the object's fields. selectName skips names not in the list and returns -1
		 * once the object is exhausted, which ends the read. If ngpCurrentPlayer is absent,
		 * currentPlayer stays null rather than failing, because the field is optional.
		 */
		public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerMetric {
			var currentPlayer: CurrentPlayer? = null

			while(true) {
				when (reader.selectName(names)) {
					// obj(true) buffers the nested object because CurrentPlayerAdapter.read
					// rewinds it, and nullable() lets a JSON null yield null.
					0 -> currentPlayer = CurrentPlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
					else -> {
						return CurrentPlayerMetric(
							currentPlayer = currentPlayer
						)
					}
				}
			}
		}

		public fun write(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: CurrentPlayerMetric
		) {
			
			writer.name("ngpCurrentPlayer")
			// Writes JSON null when currentPlayer is null; otherwise obj opens an object around
			// the fields that CurrentPlayerAdapter.write emits.
			CurrentPlayerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentPlayer)
		}
	}

	public object PlayerEventAdapter : Adapter<PlayerEvent> {
		private val names: kotlin.collections.List<kotlin.String> = listOf("createdAt", "readAt", "player")

		public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerEvent = read(reader, customScalarAdapters)

		public override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlayerEvent
		): Unit = write(writer, customScalarAdapters, value)

		/**
		 * createdAt and player are required and readAt is optional. Fields are matched by name, so
		 * any order is accepted, and a duplicate name keeps the last value read.
		 */
		public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerEvent {
			var createdAt: kotlin.Any? = null
			var readAt: kotlin.Any? = null
			var player: PlayerRef? = null

			while(true) {
				when (reader.selectName(names)) {
					0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
					1 -> readAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
					// Buffered because PlayerRefAdapter.read rewinds the player object to read its
					// fragments.
					2 -> player = PlayerRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
					else -> {
						// missingField throws, so a PlayerEvent is built only when both required
						// fields appeared. For example, {"createdAt":"x","readAt":null} passes
						// this check and then fails on player.
						if (createdAt == null) {
							missingField(reader, "createdAt")
						}

						if (player == null) {
							missingField(reader, "player")
						}

						return PlayerEvent(
							createdAt = createdAt,
							readAt = readAt,
							player = player
						)
					}
				}
			}
		}

		public fun write(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlayerEvent
		) {
			
			writer.name("createdAt")
			AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
			writer.name("readAt")
			NullableAnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
			writer.name("player")
			PlayerRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)
		}
	}

	public object CurrentPlayerAdapter : Adapter<CurrentPlayer> {
		private val names: kotlin.collections.List<kotlin.String> = listOf("__typename")

		public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayer = read(reader, customScalarAdapters)

		public override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: CurrentPlayer
		): Unit = write(writer, customScalarAdapters, value)

		/**
		 * The first pass reads only __typename and skips id and friendships. The rewind then
		 * returns to the object's start, so PlayerDataAdapter.read can take id and friendships
		 * from the same fields, skipping __typename in turn. For
		 * {"__typename":"P","id":"7","friendships":[]}, the first pass yields "P" and the second
		 * yields id "7" with an empty list.
		 */
		public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayer {
			var typename: kotlin.String? = null

			while(true) {
				when (reader.selectName(names)) {
					0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// The player fields are read from the start of the same object
			reader.rewind()
			val player = PlayerDataAdapter.read(reader, customScalarAdapters)

			// Checked after the second pass, so a missing id or friendships fails first and a
			// missing __typename is reported only once PlayerDataAdapter.read has succeeded.
			if (typename == null) {
				missingField(reader, "__typename")
			}

			return CurrentPlayer(
				typename = typename,
				player = player
			)
		}

		public fun write(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: CurrentPlayer
		) {
			
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.typename)
			// Writes id and friendships into the same object as __typename, with no nested object,
			// mirroring how read takes them from one object.
			PlayerDataAdapter.write(writer, customScalarAdapters, value.player)
		}
	}

	public object PlayerDataAdapter : Adapter<PlayerData> {
		private val names: kotlin.collections.List<kotlin.String> = listOf("id", "friendships")

		public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData = read(reader, customScalarAdapters)

		public override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlayerData
		): Unit = write(writer, customScalarAdapters, value)

		/**
		 * Both fields are required. When this is called from CurrentPlayerAdapter, the reader has
		 * been rewound and __typename is skipped as an unlisted name.
		 */
		public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData {
			var id: kotlin.String? = null
			var friendships: kotlin.collections.List<PlayerEvent>? = null

			while(true) {
				when (reader.selectName(names)) {
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					// Each array element is read as a PlayerEvent object. An empty array gives an
					// empty list, which passes the null check below.
					1 -> friendships = PlayerEventAdapter.obj().list().fromJson(reader, customScalarAdapters)
					else -> {
						if (id == null) {
							missingField(reader, "id")
						}

						if (friendships == null) {
							missingField(reader, "friendships")
						}

						return PlayerData(
							id = id,
							friendships = friendships
						)
					}
				}
			}
		}

		public fun write(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlayerData
		) {
			
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("friendships")
			PlayerEventAdapter.obj().list().toJson(writer, customScalarAdapters, value.friendships)
		}
	}

	public object PlayerRefAdapter : Adapter<PlayerRef> {
		private val names: kotlin.collections.List<kotlin.String> = listOf("__typename")

		public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerRef = read(reader, customScalarAdapters)

		public override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlayerRef
		): Unit = write(writer, customScalarAdapters, value)

		/**
		 * Reads __typename, then rewinds before each fragment read, so PlayerFragmentAdapter and
		 * PlayerInfoFragmentAdapter each start from the beginning of the same buffered object.
		 */
		public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerRef {
			var typename: kotlin.String? = null

			while(true) {
				when (reader.selectName(names)) {
					0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Each fragment is read from the start of the same object
			reader.rewind()
			val playerFragment = PlayerFragmentAdapter.read(reader, customScalarAdapters)
			reader.rewind()
			val playerInfoFragment = PlayerInfoFragmentAdapter.read(reader, customScalarAdapters)

			if (typename == null) {
				missingField(reader, "__typename")
			}

			return PlayerRef(
				typename = typename,
				playerFragment = playerFragment,
				playerInfoFragment = playerInfoFragment
			)
		}

		/**
		 * Writes __typename and then each fragment's fields flat into the one open object, in the
		 * same order that read consumes the fragments.
		 */
		public fun write(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlayerRef
		) {
			
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.typename)
			PlayerFragmentAdapter.write(writer, customScalarAdapters, value.playerFragment)
			PlayerInfoFragmentAdapter.write(writer, customScalarAdapters, value.playerInfoFragment)
		}
	}
}
