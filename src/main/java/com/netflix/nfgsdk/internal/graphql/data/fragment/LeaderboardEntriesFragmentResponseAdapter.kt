/*
 * Turns the leaderboard connection JSON into LeaderboardEntries and back, going down through each
 * edge's node, its leaderboard entry and the entry's player. Each object adapter loops on
 * selectName until it returns -1 at the end of the object, and keeps the last value seen for each
 * field. It then builds the model and calls missingField for any required field that is still
 * null. The page info, node and player adapters are reached through obj(true) because readTypename
 * rewinds them and a second adapter then reads the same object from its start. Writing mirrors
 * this: __typename first, then the fragment's fields inside the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Adapters of the leaderboardEntries, leaderboardEntry and publicUser fragments. Like Apollo's
 * fragment adapters they read and write the fields of the object they are in, without opening
 * or closing it; an object that spreads a fragment is read buffered and rewound after its
 * __typename.
 */
object LeaderboardEntriesFragmentResponseAdapter {
  /** Reads __typename of the current object, then rewinds it for the fragment's own fields. */
  fun readTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
    // selectName skips any name not in its list, so this loop scans the whole object and stops at
    // its end; if __typename appears twice, the last value wins.
    var __typename: String? = null
    while (reader.selectName(TYPENAME) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Only a buffered reader can rewind, so every caller of this function must be reached through
    // obj(true); after the rewind, the fragment adapter starts again from the first field.
    reader.rewind()
    // missingField throws, so an object without __typename fails here before any of its fragment
    // fields are read.
    return __typename ?: missingField(reader, "__typename")
  }

  private val TYPENAME: List<String> = listOf("__typename")

  object LeaderboardEntriesFragmentAdapter : Adapter<LeaderboardEntries> {
    private val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntries {
      var pageInfo: LeaderboardEntries.PageInfo? = null
      var edges: List<LeaderboardEntries.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PageInfo rewinds through readTypename, so it needs the buffered obj(true); a plain
          // obj() here would leave nothing to rewind.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // edges has no nullable wrapper at any level, so the response must give a non-null list
          // of non-null edge objects.
          1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a response that has edges but no pageInfo ends in
      // missingField("pageInfo"), not in a partial result.
      return LeaderboardEntries(
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntries) {
      writer.name("pageInfo")
      // obj opens and closes the nested object, and PageInfo writes only the fields that go inside
      // it.
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<LeaderboardEntries.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntries.PageInfo {
      val __typename = readTypename(reader, customScalarAdapters)
      // PageInfoAdapters reads from the rewound start of the object, so the page fields that
      // readTypename scanned past are still there to read.
      return LeaderboardEntries.PageInfo(__typename, PageInfoAdapters.PageInfoAdapter.read(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntries.PageInfo) {
      // The fragment adds no object of its own, so __typename and the page fields are written side
      // by side in the one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoAdapters.PageInfoAdapter.write(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<LeaderboardEntries.Edge> {
    private val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntries.Edge {
      var node: LeaderboardEntries.Node? = null
      // Edge has no __typename and spreads no fragment, so it reads node directly. This is why the
      // edges list uses a plain, unbuffered obj().
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        node = Node.obj(true).fromJson(reader, customScalarAdapters)
      }
      return LeaderboardEntries.Edge(node ?: missingField(reader, "node"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntries.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<LeaderboardEntries.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntries.Node {
      // This is the same rewind step as in PageInfo: LeaderboardEntryFragmentAdapter reads the
      // entry's fields from the start of the object that holds this __typename.
      val __typename = readTypename(reader, customScalarAdapters)
      return LeaderboardEntries.Node(__typename, LeaderboardEntryFragmentAdapter.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntries.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LeaderboardEntryFragmentAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntry)
    }
  }

  object LeaderboardEntryFragmentAdapter : Adapter<LeaderboardEntry> {
    private val RESPONSE_NAMES: List<String> = listOf("position", "rank", "statValueAsInt", "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntry {
      var position: Int? = null
      var rank: Int? = null
      var statValueAsInt: Int? = null
      var player: LeaderboardEntry.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> statValueAsInt = IntAdapter.fromJson(reader, customScalarAdapters)
          // Player rewinds for its publicUser fragment, so it must be read buffered like the node.
          3 -> player = Player.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. {"position":3,"rank":2,"statValueAsInt":1200,"player":{…}}
      // gives LeaderboardEntry(3, 2, 1200, player); if statValueAsInt is dropped, missingField
      // fires for it.
      return LeaderboardEntry(
        position = position ?: missingField(reader, "position"),
        rank = rank ?: missingField(reader, "rank"),
        statValueAsInt = statValueAsInt ?: missingField(reader, "statValueAsInt"),
        player = player ?: missingField(reader, "player")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntry) {
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("statValueAsInt")
      IntAdapter.toJson(writer, customScalarAdapters, value.statValueAsInt)
      writer.name("player")
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)
    }
  }

  object Player : Adapter<LeaderboardEntry.Player> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntry.Player {
      val __typename = readTypename(reader, customScalarAdapters)
      // PublicUserFragmentAdapter then reads id and publicIdentity from the rewound object.
      return LeaderboardEntry.Player(__typename, PublicUserFragmentAdapter.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntry.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PublicUserFragmentAdapter.toJson(writer, customScalarAdapters, value.publicUser)
    }
  }

  /** publicUser: id publicIdentity { __typename handle { fullHandle } } */
  object PublicUserFragmentAdapter : Adapter<PublicUser> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "publicIdentity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUser {
      var id: String? = null
      var publicIdentity: PublicUser.PublicIdentity? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // publicIdentity is optional: a missing key and a JSON null both leave it null, and only
          // id is checked below.
          1 -> publicIdentity = PublicIdentity.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicUser(id ?: missingField(reader, "id"), publicIdentity)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("publicIdentity")
      PublicIdentity.obj().nullable().toJson(writer, customScalarAdapters, value.publicIdentity)
    }
  }

  object PublicIdentity : Adapter<PublicUser.PublicIdentity> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "handle")

    /**
     * This object spreads no fragment, so __typename is read in the same loop as handle rather
     * than through readTypename, and no buffering is needed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUser.PublicIdentity {
      var __typename: String? = null
      var handle: PublicUser.Handle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> handle = Handle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicUser.PublicIdentity(__typename ?: missingField(reader, "__typename"), handle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUser.PublicIdentity) {
      writer.name("__typename")
      // The model names this property typename; it is written back under the response name
      // __typename.
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("handle")
      Handle.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }
  }

  object Handle : Adapter<PublicUser.Handle> {
    private val RESPONSE_NAMES: List<String> = listOf("fullHandle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUser.Handle {
      var fullHandle: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // fullHandle may be null or missing; either way the Handle is still built, so a present
        // handle object always reads.
        fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return PublicUser.Handle(fullHandle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUser.Handle) {
      // The key is always written, so a Handle read without fullHandle is written back as
      // "fullHandle": null.
      writer.name("fullHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }
  }
}
