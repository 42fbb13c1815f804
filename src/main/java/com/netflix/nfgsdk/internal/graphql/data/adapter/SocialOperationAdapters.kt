/*
 * Reads the answers of the social operations and writes their variables. The operations cover
 * friends, blocks, presence, player lookup, recommendations, received invitations, friendship and
 * block changes, notification acknowledgements and player reports. Small JsonReader helpers read
 * each object into an Array<Any?> indexed like its list of field names, nested objects into nested
 * arrays or single collapsed values, and arrays into List<Any>. Each Data adapter then picks slots
 * by index, builds the generated types and chooses union branches by __typename. Every Data
 * adapter here extends ReadOnlyAdapter, and the variable writers emit their input objects by hand.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipAcceptInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipFriendsQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRemoveFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyBlocksQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyRemoveBlockMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersPresenceQuery
import com.netflix.nfgsdk.internal.graphql.data.FriendshipInvitationsReceivedQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerByHandleQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipReportPlayerMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacyBlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_EvidenceType
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.type.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_AcknowledgeNotificationInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresenceAppType

/**
 * Reads one JSON object field by field: [read] gets each selected field's index and returns its
 * value; absent fields stay null. Fields of every type condition are read in the same pass, since
 * their names do not collide.
 */
private fun JsonReader.fields(names: List<String>, read: JsonReader.(Int) -> Any?): Array<Any?> {
  // Used for nested objects: it opens and closes the object itself, and the returned array is
  // ordered like names.
  beginObject()
  return fieldsInside(names, read).also { endObject() }
}

/** The same inside an object already opened (the operation's data, opened by obj()). */
private fun JsonReader.fieldsInside(names: List<String>, read: JsonReader.(Int) -> Any?): Array<Any?> {
  // Slots start null, so callers cannot tell an absent field from one sent as null.
  val values = arrayOfNulls<Any?>(names.size)
  while (true) {
    val index = selectName(names)
    // A negative index from selectName ends the object.
    if (index < 0) break
    // Explicit nulls are consumed here, so read never sees a NULL token. A name that appears twice
    // overwrites its earlier slot.
    values[index] = if (peek() == JsonReader.Token.NULL) nextNull() else read(index)
  }
  return values
}

private fun JsonReader.list(read: JsonReader.() -> Any): List<Any> {
  val list = mutableListOf<Any>()
  beginArray()
  // read runs once per element and must return a non-null value. An empty array gives an empty
  // list.
  while (hasNext()) list.add(read())
  endArray()
  return list
}

/**
 * Inside fields, null tokens are handled before read runs, so string() normally meets only
 * non-null values.
 */
private fun JsonReader.string(): String = nextString()!!

/**
 * The value is read generically with CustomScalarAdapters.Empty, so fields such as createdAt and
 * readAt keep whatever plain value AnyAdapter produces.
 */
private fun JsonReader.scalar(): Any = AnyAdapter.fromJson(this, CustomScalarAdapters.Empty)

/**
 * A null slot, whether absent or explicit null, is reported through missingField under the given
 * name. Otherwise the cast to T is unchecked, so a wrong type surfaces only where the value is
 * used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Array<Any?>.required(reader: JsonReader, index: Int, name: String): T = (this[index] ?: missingField(reader, name)) as T

/** The social operations' response data is only read from the server's answers. */
abstract class ReadOnlyAdapter<T> : Adapter<T> {
  /**
   * FlowStateAndAccount in the signup adapters also extends this class, so its writes fail with
   * the same exception.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
    throw UnsupportedOperationException("response data of the social operations is only read")
}

/** fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon { ... } } */
internal fun JsonReader.playerFields(values: Array<Any?>, offset: Int): PlayerFields {
  // offset is the slot of id. publicIdentity sits at offset+1 and profileIcon at offset+2, so an
  // offset of 1 matches PLAYER_NAMES: values[1] is the id, values[2] the handle string already
  // collapsed by player(), and values[3] the icon array.
  val icon = values[offset + 2] as Array<Any?>?
  return PlayerFields(
    values.required(this, offset, "id"),
    (values[offset + 1] as String?)?.let { PlayerFields.PublicIdentity(PlayerFields.Handle(it)) },
    icon?.let {
      // The icon array holds __typename, url and message. url fills the icon branch and message
      // the unavailable-error branch according to which is present, not according to the typename.
      val typename = it.required<String>(this, 0, "__typename")
      PlayerFields.ProfileIcon(typename,
        it[1]?.let { url -> PlayerFields.OnNGPPlayer_ProfileIcon(url) },
        (it[2] as String?)?.let { message -> PlayerFields.OnNGPPlayer_ProfileIconUnavailableError(message) })
    })
}

/**
 * Readers use these positions directly. playerFields uses 1 to 3, presenceFields 4,
 * socialEvidenceFields 5, blockFields 6, friendship 7, and the error branches 8 and 9. Inserting a
 * name therefore shifts every index that follows it.
 */
private val PLAYER_NAMES = listOf("__typename", "id", "publicIdentity", "profileIcon", "presence",
  "socialEvidence", "block", "friendship", "playerId", "localizedDescription")

/**
 * An NGPPlayer with the playerFields (and presenceFields, socialEvidenceFields, blockFields,
 * friendshipFields) fragments inlined, or a player error's playerId and localizedDescription.
 */
private fun JsonReader.player(): Array<Any?> = fields(PLAYER_NAMES) { index ->
  when (index) {
    // publicIdentity { handle { fullHandle } } collapses to the fullHandle string, or to null when
    // any level is missing.
    2 -> fields(listOf("handle")) { fields(listOf("fullHandle")) { string() }[0] }[0]
    // profileIcon stays a three-slot array, with url read as any scalar and __typename and message
    // read as strings.
    3 -> fields(listOf("__typename", "url", "message")) { if (it == 1) scalar() else string() }
    // presence stays the array [status, app, activeAt], the layout that presenceFields expects.
    4 -> fields(listOf("status", "app", "activeAt")) {
      when (it) {
        0 -> ExtLogger.safeValueOf(string())
        // app { game { gameId title } } collapses to the game's [gameId, title] array, with gameId
        // read as an Int.
        1 -> fields(listOf("game")) { fields(listOf("gameId", "title")) { i -> if (i == 0) nextInt() else string() } }[0]
        else -> scalar()
      }
    }
    // socialEvidence becomes a list of evidence types. An element whose lookup gives null,
    // including one with no type, becomes UNKNOWN__.
    5 -> list { fields(listOf("type")) { NGPSocial_EvidenceType.Lookup.fromValue(string()) }[0] ?: NGPSocial_EvidenceType.UNKNOWN__ }
    // block stays [status, createdAt], with the status converted through safeValueOf.
    6 -> fields(listOf("status", "createdAt")) { if (it == 0) NGPPlayerPrivacyBlockStatus.safeValueOf(string()) else scalar() }
    // friendship collapses to its status alone.
    7 -> fields(listOf("status")) { FriendshipStatus.fromRawValue(string()) }[0]
    // localizedDescription collapses to its value string. The remaining names (__typename, id,
    // playerId) are plain strings.
    9 -> fields(listOf("value")) { string() }[0]
    else -> string()
  }
}

/**
 * A null presence array still yields a PresenceFields, with a null presence inside. A present
 * presence always gets an App wrapper, whose game is null when absent.
 */
private fun presenceFields(values: Array<Any?>?): PresenceFields = PresenceFields(values?.let {
  val game = it[1] as Array<Any?>?
  PresenceFields.Presence(it[0] as ExtLogger?, PresenceFields.App(game?.let { g -> PresenceFields.Game(g[0] as Int, g[1] as String?) }), it[2])
})

/**
 * An absent socialEvidence gives an empty list, not null.
 */
private fun socialEvidenceFields(player: Array<Any?>): SocialEvidenceFields =
  SocialEvidenceFields((player[5] as List<*>?).orEmpty().map { SocialEvidenceFields.SocialEvidence(it as NGPSocial_EvidenceType) })

/**
 * block and its status are required, so a player without them fails through missingField;
 * createdAt may be null.
 */
private fun JsonReader.blockFields(player: Array<Any?>): BlockFields {
  val block = player.required<Array<Any?>>(this, 6, "block")
  return BlockFields(BlockFields.Block(block.required(this, 0, "status"), block[1]))
}

/** ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id <list> { ... player { ... } } } } */
private fun JsonReader.currentPlayer(list: String, item: JsonReader.() -> Any): Array<Any?> =
  fields(listOf("__typename", "id", list)) { if (it == 2) list(item) else string() }

object NgpFriendshipFriendsQueryResponseAdapter {
  object Data : ReadOnlyAdapter<NgpFriendshipFriendsQuery.Data>() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipFriendsQuery.Data {
      // The data object is already open, so fieldsInside reads ngpCurrentPlayer directly, and each
      // friendship is built while the list is read.
      val data = reader.fieldsInside(listOf("ngpCurrentPlayer")) {
        currentPlayer("friendships") {
          // The nested player keeps the PLAYER_NAMES layout, which is why playerFields gets offset
          // 1 and presence comes from slot 4.
          val friendship = fields(listOf("createdAt", "readAt", "player")) { if (it == 2) player() else scalar() }
          val player = friendship.required<Array<Any?>>(this, 2, "player")
          NgpFriendshipFriendsQuery.Friendship(friendship.required(this, 0, "createdAt"), friendship[1],
            NgpFriendshipFriendsQuery.Player(player.required(this, 0, "__typename"), playerFields(player, 1), presenceFields(player[4] as Array<Any?>?)))
        }
      }
      // A null or absent ngpCurrentPlayer gives Data(null). __typename and id are required, and a
      // missing friendships list becomes an empty list.
      val current = data[0] as Array<Any?>?
      @Suppress("UNCHECKED_CAST")
      return NgpFriendshipFriendsQuery.Data(current?.let {
        NgpFriendshipFriendsQuery.NgpCurrentPlayer(it.required(reader, 0, "__typename"),
          NgpFriendshipFriendsQuery.OnNGPCurrentPlayer(it.required(reader, 1, "id"), (it[2] ?: emptyList<Any>()) as List<NgpFriendshipFriendsQuery.Friendship>))
      })
    }
  }
}

object NgpPlayerPrivacyBlocksQuery_ResponseAdapter {
  object Data : ReadOnlyAdapter<NgpPlayerPrivacyBlocksQuery.Data>() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerPrivacyBlocksQuery.Data {
      val data = reader.fieldsInside(listOf("ngpCurrentPlayer")) {
        currentPlayer("blocks") {
          // This has the same shape as the friends query, but it reads blocks with createdAt and a
          // player, and no presence.
          val block = fields(listOf("createdAt", "player")) { if (it == 1) player() else scalar() }
          val player = block.required<Array<Any?>>(this, 1, "player")
          NgpPlayerPrivacyBlocksQuery.Block(block.required(this, 0, "createdAt"),
            NgpPlayerPrivacyBlocksQuery.Player(player.required(this, 0, "__typename"), playerFields(player, 1)))
        }
      }
      // The null handling matches the friends query: no current player gives Data(null), and no
      // blocks gives an empty list.
      val current = data[0] as Array<Any?>?
      @Suppress("UNCHECKED_CAST")
      return NgpPlayerPrivacyBlocksQuery.Data(current?.let {
        NgpPlayerPrivacyBlocksQuery.NgpCurrentPlayer(it.required(reader, 0, "__typename"),
          NgpPlayerPrivacyBlocksQuery.OnNGPCurrentPlayer(it.required(reader, 1, "id"), (it[2] ?: emptyList<Any>()) as List<NgpPlayerPrivacyBlocksQuery.Block>))
      })
    }
  }
}

object NgpPlayersPresenceQueryResponseAdapter {
  object Data : ReadOnlyAdapter<NgpPlayersPresenceQuery.Data>() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayersPresenceQuery.Data {
      // Each ngpPlayers element is a union member, either a player with presence or an error with
      // playerId and a description. It is read into one five-slot array.
      val data = reader.fieldsInside(listOf("ngpPlayers")) {
        list {
          val player = fields(listOf("__typename", "id", "presence", "playerId", "localizedDescription")) { index ->
            when (index) {
              // This presence layout differs from player(): the slots are status, activeAt, app
              // and isPlayingSameGame, and app is [type, title].
              2 -> fields(listOf("status", "activeAt", "app", "isPlayingSameGame")) {
                when (it) {
                  0 -> ExtLogger.safeValueOf(string())
                  2 -> fields(listOf("type", "title")) { i -> if (i == 0) NGPPresenceAppType.fromRawValue(string()) else string() }
                  3 -> nextBoolean()
                  else -> scalar()
                }
              }
              4 -> fields(listOf("value")) { string() }[0]
              else -> string()
            }
          }
          // For example, __typename NGPPlayerNotFoundError with playerId p1 fills only the
          // not-found branch. An NGPPlayer requires id and leaves its presence null when absent.
          // Every branch stays null for any other typename.
          val typename = player.required<String>(this, 0, "__typename")
          val presence = player[2] as Array<Any?>?
          val app = presence?.get(2) as Array<Any?>?
          NgpPlayersPresenceQuery.NgpPlayer(
            typename,
            if (typename == "NGPPlayer") NgpPlayersPresenceQuery.OnNGPPlayer(player.required(this, 1, "id"), presence?.let {
              NgpPlayersPresenceQuery.Presence(it[0] as ExtLogger?, it[1],
                app?.let { a -> NgpPlayersPresenceQuery.App(a[0] as NGPPresenceAppType?, a[1] as String?) }, it[3] as Boolean?)
            }) else null,
            if (typename == "NGPPlayerNotFoundError") NgpPlayersPresenceQuery.OnNGPPlayerNotFoundError(typename,
              player.required(this, 3, "playerId"), NgpPlayersPresenceQuery.LocalizedDescription(player[4] as String?)) else null,
            if (typename == "NGPPlayerLookupError") NgpPlayersPresenceQuery.OnNGPPlayerLookupError(typename,
              player.required(this, 3, "playerId"), NgpPlayersPresenceQuery.LocalizedDescription1(player[4] as String?)) else null)
        }
      }
      // An absent or null ngpPlayers gives a null list in Data, not an empty one.
      @Suppress("UNCHECKED_CAST")
      return NgpPlayersPresenceQuery.Data(data[0] as List<NgpPlayersPresenceQuery.NgpPlayer>?)
    }
  }
}

object NgpPlayersPresenceQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpPlayersPresenceQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("userIds")
    writer.beginArray()
    // Each id is written as its own array element, and an empty list gives [].
    value.userIds.forEach { writer.value(it) }
    writer.endArray()
  }
}

object NgpFriendshipRemoveFriendMutation_ResponseAdapter {
  object Data : ReadOnlyAdapter<NgpFriendshipRemoveFriendMutation.Data>() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipRemoveFriendMutation.Data {
      // Every outcome carries one string: playerId on success and description on the errors. Both
      // are read into one value, taking playerId first and then description.
      var outcome: Pair<String, String?>? = null
      reader.fieldsInside(listOf("ngpFriendship_removeFriend")) { outcome = fields(listOf("__typename", "playerId", "description")) { string() }
        .let { it.required<String>(this, 0, "__typename") to (it[1] ?: it[2]) as String? } }
      // A null or absent ngpFriendship_removeFriend leaves outcome null and fails through
      // missingField.
      val (typename, value) = outcome ?: missingField(reader, "ngpFriendship_removeFriend")
      // Only the branch that __typename names receives the value, and an unknown typename leaves
      // all three branches null.
      return NgpFriendshipRemoveFriendMutation.Data(NgpFriendshipRemoveFriendMutation.NgpFriendship_removeFriend(typename,
        if (typename == "NGPFriendship_RemoveFriendSuccess") NgpFriendshipRemoveFriendMutation.OnNGPFriendship_RemoveFriendSuccess(value) else null,
        if (typename == "NGPFriendship_FriendshipNotFoundError") NgpFriendshipRemoveFriendMutation.OnNGPFriendship_FriendshipNotFoundError(value) else null,
        if (typename == "NGPFriendship_RemoveFriendError") NgpFriendshipRemoveFriendMutation.OnNGPFriendship_RemoveFriendError(value) else null))
    }
  }
}

object NgpFriendshipRemoveFriendMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpFriendshipRemoveFriendMutation, customScalarAdapters: CustomScalarAdapters) {
    // The input is written inline as { playerId }.
    writer.name("input").beginObject().name("playerId").value(value.input.playerId).endObject()
  }
}

object NgpPlayerPrivacyAddBlockMutationAdapter {
  object Data : ReadOnlyAdapter<NgpPlayerPrivacyAddBlockMutation.Data>() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerPrivacyAddBlockMutation.Data {
      var outcome: Pair<String, String?>? = null
      // This follows the remove-friend pattern: blockedId on success and description on the three
      // error types.
      reader.fieldsInside(listOf("ngpPlayerPrivacy_addPlayerBlock")) { outcome = fields(listOf("__typename", "blockedId", "description")) { string() }
        .let { it.required<String>(this, 0, "__typename") to (it[1] ?: it[2]) as String? } }
      val (typename, value) = outcome ?: missingField(reader, "ngpPlayerPrivacy_addPlayerBlock")
      return NgpPlayerPrivacyAddBlockMutation.Data(NgpPlayerPrivacyAddBlockMutation.AddPlayerBlock(typename,
        if (typename == "NGPPlayerPrivacy_AddPlayerBlockSuccess") NgpPlayerPrivacyAddBlockMutation.OnAddPlayerBlockSuccess(value) else null,
        if (typename == "NGPPlayerPrivacy_SelfPlayerBlockError") NgpPlayerPrivacyAddBlockMutation.OnSelfPlayerBlockError(value) else null,
        if (typename == "NGPPlayerPrivacy_DuplicatePlayerBlockError") NgpPlayerPrivacyAddBlockMutation.OnDuplicatePlayerBlockError(value) else null,
        if (typename == "NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError") NgpPlayerPrivacyAddBlockMutation.OnPlayerToBeBlockedNotFoundError(value) else null))
    }
  }
}

object NgpPlayerPrivacyAddBlockMutationVariables {
  fun serialize(writer: JsonWriter, value: NgpPlayerPrivacyAddBlockMutation, customScalarAdapters: CustomScalarAdapters) {
    // This is the same inline input as removing a friend, { playerId }.
    writer.name("input").beginObject().name("playerId").value(value.input.playerId).endObject()
  }
}

object NgpPlayerPrivacyRemoveBlockMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpPlayerPrivacyRemoveBlockMutation, customScalarAdapters: CustomScalarAdapters) {
    // This uses the same { playerId } input as adding a block.
    writer.name("input").beginObject().name("playerId").value(value.input.playerId).endObject()
  }
}

object NgpFriendshipSendInvitationMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpFriendshipSendInvitationMutation, customScalarAdapters: CustomScalarAdapters) {
    // The send input carries receiverId rather than playerId.
    writer.name("input").beginObject().name("receiverId").value(value.input.receiverId).endObject()
  }
}

object NgpFriendshipAcceptInvitationMutationResponseAdapter {
  object MutationDataAdapter : ReadOnlyAdapter<NgpFriendshipAcceptInvitationMutation.Data>() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.Data {
      var outcome: Pair<String, String?>? = null
      // This follows the same single-value pattern, with senderId on success and description on
      // the four error types.
      reader.fieldsInside(listOf("ngpFriendship_acceptInvitation")) { outcome = fields(listOf("__typename", "senderId", "description")) { string() }
        .let { it.required<String>(this, 0, "__typename") to (it[1] ?: it[2]) as String? } }
      val (typename, value) = outcome ?: missingField(reader, "ngpFriendship_acceptInvitation")
      return NgpFriendshipAcceptInvitationMutation.Data(NgpFriendshipAcceptInvitationMutation.NgpFriendship_acceptInvitation(typename,
        if (typename == "NGPFriendship_AcceptInvitationSuccess") NgpFriendshipAcceptInvitationMutation.OnNGPFriendship_AcceptInvitationSuccess(value) else null,
        if (typename == "NGPFriendship_InvitationNotFoundError") NgpFriendshipAcceptInvitationMutation.OnNGPFriendship_InvitationNotFoundError(value) else null,
        if (typename == "NGPFriendship_AcceptInvitationError") NgpFriendshipAcceptInvitationMutation.OnNGPFriendship_AcceptInvitationError(value) else null,
        if (typename == "NGPFriendship_CurrentPlayerFriendshipLimitError") NgpFriendshipAcceptInvitationMutation.OnNGPFriendship_CurrentPlayerFriendshipLimitError(value) else null,
        if (typename == "NGPFriendship_AssociatedPlayerFriendshipLimitError") NgpFriendshipAcceptInvitationMutation.OnNGPFriendship_AssociatedPlayerFriendshipLimitError(value) else null))
    }
  }
}

object NgpFriendshipAcceptInvitationMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpFriendshipAcceptInvitationMutation, customScalarAdapters: CustomScalarAdapters) {
    // The accept input carries senderId.
    writer.name("input").beginObject().name("senderId").value(value.input.senderId).endObject()
  }
}

/** An acknowledgement outcome: __typename, notifications' readAt, ngpCurrentPlayer's id, developerMessage. */
private fun JsonReader.acknowledgeOutcome(): Array<Any?> = fields(listOf("__typename", "notifications", "ngpCurrentPlayer", "developerMessage")) { index ->
  when (index) {
    // notifications becomes a list of one-slot arrays holding readAt, which readAts unwraps later.
    1 -> list { fields(listOf("readAt")) { scalar() } }
    // ngpCurrentPlayer collapses to its id.
    2 -> fields(listOf("id")) { string() }[0]
    else -> string()
  }
}

/**
 * The named mutation field is required: null or absent fails through missingField.
 */
private fun JsonReader.acknowledgement(field: String): Array<Any?> {
  var outcome: Array<Any?>? = null
  fieldsInside(listOf(field)) { acknowledgeOutcome().also { outcome = it } }
  return outcome ?: missingField(this, field)
}

/**
 * This returns null when notifications was absent; otherwise it gives one readAt per notification,
 * each possibly null.
 */
@Suppress("UNCHECKED_CAST")
private fun Array<Any?>.readAts(): List<Any?>? = (this[1] as List<Array<Any?>>?)?.map { it[0] }

/**
 * Each item becomes { playerId, readAt }. readAt is written through AnyAdapter only when its
 * Optional is Present, so Absent leaves the key out.
 */
private fun JsonWriter.acknowledgeInput(input: List<NGPSocial_AcknowledgeNotificationInput>, customScalarAdapters: CustomScalarAdapters) {
  name("input").beginArray()
  input.forEach { item ->
    beginObject().name("playerId").value(item.playerId)
    (item.readAt as? Optional.Present<Any>)?.let { name("readAt"); AnyAdapter.toJson(this, customScalarAdapters, it.value) }
    endObject()
  }
  endArray()
}

/**
 * Any typename other than this one counts as an error outcome.
 */
private const val ACKNOWLEDGED = "NGPSocial_AcknowledgeNotificationSuccess"

object AcknowledgeInvitationMutationResponseAdapter {
  object Data : ReadOnlyAdapter<AcknowledgeInvitationMutation.Data>() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeInvitationMutation.Data {
      // For example, __typename NGPSocial_AcknowledgeNotificationError fills both the
      // notification-error branch and the generic error branch with developerMessage. The success
      // typename fills only the success branch, and any other typename fills only the generic
      // error branch.
      val outcome = reader.acknowledgement("ngpSocial_acknowledgeInvitation")
      val typename = outcome.required<String>(reader, 0, "__typename")
      val message = outcome[3] as String?
      return AcknowledgeInvitationMutation.Data(AcknowledgeInvitationMutation.NgpSocial_acknowledgeInvitation(typename,
        if (typename == ACKNOWLEDGED) AcknowledgeInvitationMutation.OnNGPSocial_AcknowledgeNotificationSuccess(
          outcome.readAts()?.map { AcknowledgeInvitationMutation.Notification(it) },
          (outcome[2] as String?)?.let { AcknowledgeInvitationMutation.NgpCurrentPlayer(it) }) else null,
        if (typename == "NGPSocial_AcknowledgeNotificationError") AcknowledgeInvitationMutation.OnNGPSocial_AcknowledgeNotificationError(message) else null,
        if (typename != ACKNOWLEDGED) AcknowledgeInvitationMutation.OnNGPSocial_ErrorOutcome(message) else null))
    }
  }
}

object AcknowledgeInvitationMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: AcknowledgeInvitationMutation, customScalarAdapters: CustomScalarAdapters) =
    writer.acknowledgeInput(value.input, customScalarAdapters)
}

object AcknowledgeFriendMutation_ResponseAdapter {
  object Data : ReadOnlyAdapter<AcknowledgeFriendMutation.Data>() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeFriendMutation.Data {
      // The branch rules are the same as for acknowledging an invitation, applied to
      // ngpSocial_acknowledgeFriend.
      val outcome = reader.acknowledgement("ngpSocial_acknowledgeFriend")
      val typename = outcome.required<String>(reader, 0, "__typename")
      val message = outcome[3] as String?
      return AcknowledgeFriendMutation.Data(AcknowledgeFriendMutation.NgpSocial_acknowledgeFriend(typename,
        if (typename == ACKNOWLEDGED) AcknowledgeFriendMutation.OnNGPSocial_AcknowledgeNotificationSuccess(
          outcome.readAts()?.map { AcknowledgeFriendMutation.Notification(it) },
          (outcome[2] as String?)?.let { AcknowledgeFriendMutation.NgpCurrentPlayer(it) }) else null,
        if (typename == "NGPSocial_AcknowledgeNotificationError") AcknowledgeFriendMutation.OnNGPSocial_AcknowledgeNotificationError(message) else null,
        if (typename != ACKNOWLEDGED) AcknowledgeFriendMutation.OnNGPSocial_ErrorOutcome(message) else null))
    }
  }
}

object AcknowledgeFriendMutation_VariablesAdapter {
  fun serialize(writer: JsonWriter, value: AcknowledgeFriendMutation, customScalarAdapters: CustomScalarAdapters) =
    writer.acknowledgeInput(value.input, customScalarAdapters)
}

object NgpPlayerByHandleQueryResponseAdapter {
  object DataAdapter : ReadOnlyAdapter<NgpPlayerByHandleQuery.Data>() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerByHandleQuery.Data {
      // A null or absent ngpPlayer returns Data(null) before any slot is read.
      val player = reader.fieldsInside(listOf("ngpPlayer")) { player() }[0] as Array<Any?>?
        ?: return NgpPlayerByHandleQuery.Data(null)
      val typename = player.required<String>(reader, 0, "__typename")
      // The NGPPlayer branch requires friendship at slot 7 and block at slot 6, so a found player
      // without them fails through missingField. The error branches use playerId at slot 8 and
      // localizedDescription at slot 9.
      return NgpPlayerByHandleQuery.Data(NgpPlayerByHandleQuery.NgpPlayer(typename,
        if (typename == "NGPPlayer") NgpPlayerByHandleQuery.OnNGPPlayer(typename, reader.playerFields(player, 1), presenceFields(player[4] as Array<Any?>?),
          FriendshipFragment(FriendshipFragment.Status(player.required(reader, 7, "friendship"))), socialEvidenceFields(player), reader.blockFields(player)) else null,
        if (typename == "NGPPlayerNotFoundError") NgpPlayerByHandleQuery.OnNGPPlayerNotFoundError(typename,
          player.required(reader, 8, "playerId"), NgpPlayerByHandleQuery.LocalizedDescription(player[9] as String?)) else null,
        if (typename == "NGPPlayerLookupError") NgpPlayerByHandleQuery.OnNGPPlayerLookupError(typename,
          player.required(reader, 8, "playerId"), NgpPlayerByHandleQuery.LocalizedDescription1(player[9] as String?)) else null))
    }
  }
}

object NgpPlayerByHandleQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpPlayerByHandleQuery, customScalarAdapters: CustomScalarAdapters) {
    // handle is an input object with two optional fields: Absent leaves a key out and Present
    // writes it. For handle, a Present null is written as an explicit JSON null.
    writer.name("handle").beginObject()
    (value.handle.id as? Optional.Present)?.let { writer.name("id").value(it.value) }
    (value.handle.handle as? Optional.Present)?.let { present -> writer.name("handle").apply { present.value?.let { value(it) } ?: nullValue() } }
    writer.endObject()
  }
}

/** A listed player: __typename and the social player fragments. */
private fun JsonReader.socialPlayer(player: Array<Any?>, make: (String, PlayerFields, PresenceFields, SocialEvidenceFields, BlockFields) -> Any): Any =
  make(player.required(this, 0, "__typename"), playerFields(player, 1), presenceFields(player[4] as Array<Any?>?), socialEvidenceFields(player), blockFields(player))

object NgpFriendshipRecommendedFriendsQuery_ResponseAdapter {
  object Data : ReadOnlyAdapter<NgpFriendshipRecommendedFriendsQuery.Data>() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipRecommendedFriendsQuery.Data {
      val data = reader.fieldsInside(listOf("ngpCurrentPlayer")) {
        currentPlayer("friendshipRecommendations") {
          // recommendationReason goes through safeValueOf, and both it and player are required for
          // each entry.
          val item = fields(listOf("recommendationReason", "player")) { if (it == 1) player() else RecommendationReason.safeValueOf(string()) }
          // socialPlayer returns Any, so its result is cast back to this query's Player type.
          NgpFriendshipRecommendedFriendsQuery.FriendshipRecommendation(item.required(this, 0, "recommendationReason"),
            socialPlayer(item.required(this, 1, "player"), NgpFriendshipRecommendedFriendsQuery::Player) as NgpFriendshipRecommendedFriendsQuery.Player)
        }
      }
      // The null handling matches the friends query.
      val current = data[0] as Array<Any?>?
      @Suppress("UNCHECKED_CAST")
      return NgpFriendshipRecommendedFriendsQuery.Data(current?.let {
        NgpFriendshipRecommendedFriendsQuery.NgpCurrentPlayer(it.required(reader, 0, "__typename"), NgpFriendshipRecommendedFriendsQuery.OnNGPCurrentPlayer(
          it.required(reader, 1, "id"), (it[2] ?: emptyList<Any>()) as List<NgpFriendshipRecommendedFriendsQuery.FriendshipRecommendation>))
      })
    }
  }
}

object FriendshipInvitationsReceivedQueryResponseAdapter {
  object Data : ReadOnlyAdapter<FriendshipInvitationsReceivedQuery.Data>() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipInvitationsReceivedQuery.Data {
      val data = reader.fieldsInside(listOf("ngpCurrentPlayer")) {
        currentPlayer("friendshipReceivedInvitations") {
          // The player here sits under sender, next to createdAt, which is required, and readAt,
          // which is nullable.
          val item = fields(listOf("createdAt", "readAt", "sender")) { if (it == 2) player() else scalar() }
          FriendshipInvitationsReceivedQuery.FriendshipReceivedInvitation(item.required(this, 0, "createdAt"), item[1],
            socialPlayer(item.required(this, 2, "sender"), FriendshipInvitationsReceivedQuery::Sender) as FriendshipInvitationsReceivedQuery.Sender)
        }
      }
      val current = data[0] as Array<Any?>?
      @Suppress("UNCHECKED_CAST")
      return FriendshipInvitationsReceivedQuery.Data(current?.let {
        FriendshipInvitationsReceivedQuery.NgpCurrentPlayer(it.required(reader, 0, "__typename"), FriendshipInvitationsReceivedQuery.OnNGPCurrentPlayer(
          it.required(reader, 1, "id"), (it[2] ?: emptyList<Any>()) as List<FriendshipInvitationsReceivedQuery.FriendshipReceivedInvitation>))
      })
    }
  }
}

object NgpFriendshipReportPlayerMutation_ResponseAdapter {
  object Data : ReadOnlyAdapter<NgpFriendshipReportPlayerMutation.Data>() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipReportPlayerMutation.Data {
      // reportPlayer is required, while isSuccess may be null. OnGameModerationResponse is built
      // whatever __typename says.
      val outcome = reader.fieldsInside(listOf("reportPlayer")) { fields(listOf("__typename", "isSuccess")) { if (it == 1) nextBoolean() else string() } }[0]
        as Array<Any?>? ?: missingField(reader, "reportPlayer")
      return NgpFriendshipReportPlayerMutation.Data(NgpFriendshipReportPlayerMutation.ReportPlayer(outcome.required(reader, 0, "__typename"),
        NgpFriendshipReportPlayerMutation.OnGameModerationResponse(outcome[1] as Boolean?)))
    }
  }
}

object NgpFriendshipReportPlayerMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpFriendshipReportPlayerMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input").beginObject()
    value.input.run {
      // Only fields whose Optional is Present with a non-null value are written, each through
      // AnyAdapter. Absent and Present(null) both leave the key out.
      listOf("gameId" to gameId, "playerProfileId" to playerProfileId, "playerUCID" to playerUCID, "gameHandle" to gameHandle, "reason" to reason,
        "isInappropriateBehavior" to isInappropriateBehavior, "isInappropriateGameHandle" to isInappropriateGameHandle)
    }.forEach { (name, field) -> (field as? Optional.Present<*>)?.value?.let { writer.name(name); AnyAdapter.toJson(writer, customScalarAdapters, it) } }
    writer.endObject()
  }
}
