/*
 * Describes the social queries and mutations: friends, blocks, recommendations, received
 * invitations, player lookups, presence, and the friendship, block, acknowledge and report
 * mutations. Small private builders (type, field, typename, on) assemble each tree. Shared field
 * groups such as playerFields are spread into type-conditioned fragments, while currentPlayer and
 * input wrap the common outer shapes. Top-level properties initialize in file order, so each
 * shared group must stay above the first property that reads it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacyBlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_EvidenceType
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason

/**
 * Builds a nullable object type with no interfaces; callers add notNull() or list() where the
 * schema needs them.
 */
private fun type(name: String): ObjectType = ObjectType.Builder(name).build()

/**
 * Leaf fields get the default empty selection list, while object fields pass in their
 * sub-selections.
 */
private fun field(name: String, type: CompiledType, selections: List<CompiledSelection> = emptyList()): CompiledField =
  CompiledField.Builder(name, type).selections(selections).build()

/**
 * Builds a new non-null __typename field on every call. It is placed beside each set of fragments
 * so the concrete type of a result is known.
 */
private fun typename(): CompiledField = field("__typename", GraphQLString.type.notNull())

/**
 * The fragment's possible types hold only its own type condition, so it applies to results of
 * exactly that type. The vararg array is copied into a list.
 */
private fun on(typeCondition: String, vararg selections: CompiledSelection): CompiledFragment =
  CompiledFragment.Builder(typeCondition, listOf(typeCondition)).selections(selections.toList()).build()

/**
 * One shared DateTime scalar mapped to kotlin.Any; it is nullable unless a use site wraps it in
 * notNull().
 */
private val dateTime = CustomScalarType("DateTime", "kotlin.Any")

/** The playerFields fragment; FragmentDefs.NGPPlayerPublic hands it to the Apollo 3 friends selections. */
internal val playerFields: List<CompiledSelection> = listOf(
  field("id", GraphQLID.type.notNull()),
  field("publicIdentity", type("NGPPlayerPublicIdentity"), listOf(field("handle", type("NGPPlayerHandle"), listOf(field("fullHandle", GraphQLString.type))))),
  field("profileIcon", type("NGPPlayer_ProfileIconOutcome"), listOf(typename(),
    on("NGPPlayer_ProfileIcon", field("url", CustomScalarType("URL", "kotlin.Any").notNull())),
    on("NGPPlayer_ProfileIconUnavailableError", field("message", GraphQLString.type.notNull())))))

/**
 * Presence as the social lists read it: status, activeAt and the app's game, whose gameId is a
 * non-null Int. The presence itself may be null.
 */
private val presenceFields: List<CompiledSelection> = listOf(
  field("presence", type("NGPPresence_PlayerPresence"), listOf(
    field("status", GraphQLString.type),
    field("app", type("NGPPresence_App"), listOf(field("game", type("Game"), listOf(field("gameId", GraphQLInt.type.notNull()), field("title", GraphQLString.type))))),
    field("activeAt", dateTime))))

/**
 * A non-null list of non-null evidence entries: the list may be empty, but neither the list nor
 * any entry may be null.
 */
private val socialEvidenceFields: List<CompiledSelection> = listOf(
  field("socialEvidence", type("NGPSocial_Evidence").notNull().list().notNull(), listOf(field("type", NGPSocial_EvidenceType.type.notNull()))))

/**
 * A non-null block with a non-null status and a nullable creation time.
 */
private val blockFields: List<CompiledSelection> = listOf(
  field("block", type("NGPPlayerPrivacy_Block").notNull(), listOf(field("status", NGPPlayerPrivacyBlockStatus.type.notNull()), field("createdAt", dateTime))))

/**
 * Only the player-by-handle query spreads this group.
 */
private val friendshipFields: List<CompiledSelection> = listOf(
  field("friendship", type("NGPFriendship_Friendship").notNull(), listOf(field("status", FriendshipStatus.type().notNull()))))

/** A player of the social lists: { __typename ...playerFields ...presenceFields ...socialEvidenceFields ...blockFields } */
private val socialPlayer: List<CompiledSelection> =
  listOf(typename(), on("NGPPlayer", *(playerFields + presenceFields + socialEvidenceFields + blockFields).toTypedArray()))

/**
 * One error branch of a player outcome. It repeats __typename and carries the failing playerId and
 * a localized description whose value may be null.
 */
private fun playerError(typeCondition: String) = on(typeCondition, typename(), field("playerId", GraphQLID.type.notNull()),
  field("localizedDescription", type("LocalizedString"), listOf(field("value", GraphQLString.type))))

/** ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id <list> { <fields> } } } */
private fun currentPlayer(list: String, listType: String, fields: List<CompiledSelection>): List<CompiledSelection> = listOf(
  field("ngpCurrentPlayer", type("NGPCurrentPlayerOutcome"), listOf(typename(),
    on("NGPCurrentPlayer", field("id", GraphQLID.type.notNull()), field(list, type(listType).notNull().list().notNull(), fields)))))

/**
 * The shape shared by the friendship, block and acknowledge mutations: a non-null outcome field
 * whose input argument reads the variable input. __typename is placed ahead of the given outcome
 * branches.
 */
private fun input(field: String, outcomeType: String, vararg branches: CompiledSelection): List<CompiledSelection> = listOf(
  CompiledField.Builder(field, type(outcomeType).notNull())
    .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build()).value(CompiledVariable("input")).build()))
    .selections(listOf(typename()) + branches).build())

/**
 * An error branch that reads only a nullable description.
 */
private fun description(typeCondition: String) = on(typeCondition, field("description", GraphQLString.type))

object NgpFriendshipFriendsQuerySelections {
  // Each friendship has a non-null createdAt, a nullable readAt and a player. The player gets only
  // playerFields and presenceFields, with no social evidence or block data.
  private val root: List<CompiledSelection> = currentPlayer("friendships", "NGPFriendship_Friendship", listOf(
    field("createdAt", dateTime.notNull()), field("readAt", dateTime),
    field("player", type("NGPPlayer").notNull(), listOf(typename(), on("NGPPlayer", *(playerFields + presenceFields).toTypedArray())))))

  fun root(): List<CompiledSelection> = root
}

object NgpPlayerPrivacyBlocksQuerySelections {
  /**
   * Each block has a non-null createdAt and a player read with playerFields alone, without
   * presence.
   */
  val root: List<CompiledSelection> = currentPlayer("blocks", "NGPPlayerPrivacy_PlayerBlock", listOf(
    field("createdAt", dateTime.notNull()),
    field("player", type("NGPPlayer").notNull(), listOf(typename(), on("NGPPlayer", *playerFields.toTypedArray())))))
}

object NgpFriendshipRecommendedFriendsQuerySelections {
  /**
   * Each recommendation has a non-null reason and a player read through the full socialPlayer
   * group.
   */
  val __root: List<CompiledSelection> = currentPlayer("friendshipRecommendations", "NGPFriendship_Recommendation", listOf(
    field("recommendationReason", RecommendationReason.type.notNull()), field("player", type("NGPPlayer").notNull(), socialPlayer)))
}

object FriendshipInvitationsReceivedQuerySelections {
  /**
   * Each received invitation has a non-null createdAt, a nullable readAt and a sender read through
   * the full socialPlayer group.
   */
  private val root: List<CompiledSelection> = currentPlayer("friendshipReceivedInvitations", "NGPFriendship_ReceivedInvitation", listOf(
    field("createdAt", dateTime.notNull()), field("readAt", dateTime), field("sender", type("NGPPlayer").notNull(), socialPlayer)))

  fun root(): List<CompiledSelection> = root
}

object NgpPlayerByHandleQuerySelections {
  /**
   * The argument is named input but reads the variable handle. The NGPPlayer branch selects
   * __typename again and is the only place that spreads friendshipFields. Not-found and lookup
   * failures come back as playerError branches.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpPlayer", type("NGPPlayerOutcome"))
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build()).value(CompiledVariable("handle")).build()))
      .selections(listOf(typename(),
        on("NGPPlayer", typename(), *(playerFields + presenceFields + friendshipFields + socialEvidenceFields + blockFields).toTypedArray()),
        playerError("NGPPlayerNotFoundError"), playerError("NGPPlayerLookupError"))).build())

  fun root(): List<CompiledSelection> = root
}

object NgpPlayersPresenceQuerySelections {
  /**
   * The playerIds argument reads the variable userIds, and the result is a nullable list of
   * non-null outcomes. Presence here selects the app's type and title plus isPlayingSameGame
   * instead of using presenceFields.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpPlayers", type("NGPPlayerOutcome").notNull().list())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("playerIds").build()).value(CompiledVariable("userIds")).build()))
      .selections(listOf(typename(),
        on("NGPPlayer", field("id", GraphQLID.type.notNull()), field("presence", type("NGPPresence_PlayerPresence"), listOf(
          field("status", GraphQLString.type), field("activeAt", dateTime),
          field("app", type("NGPPresence_App"), listOf(field("type", GraphQLString.type), field("title", GraphQLString.type))),
          field("isPlayingSameGame", GraphQLBoolean.type)))),
        playerError("NGPPlayerNotFoundError"), playerError("NGPPlayerLookupError"))).build())
}

object NgpFriendshipRemoveFriendMutationSelections {
  /**
   * On success only the nullable playerId returns; a missing friendship and a general failure each
   * come back with a description.
   */
  val __root: List<CompiledSelection> = input("ngpFriendship_removeFriend", "NGPFriendship_RemoveFriendOutcome",
    on("NGPFriendship_RemoveFriendSuccess", field("playerId", GraphQLID.type)),
    description("NGPFriendship_FriendshipNotFoundError"), description("NGPFriendship_RemoveFriendError"))
}

object NgpPlayerPrivacyAddBlockMutationSelections {
  /**
   * Success carries blockedId. Blocking oneself, a duplicate block and a player that is not found
   * are separate error branches.
   */
  private val root: List<CompiledSelection> = input("ngpPlayerPrivacy_addPlayerBlock", "NGPPlayerPrivacy_AddPlayerBlockOutcome",
    on("NGPPlayerPrivacy_AddPlayerBlockSuccess", field("blockedId", GraphQLID.type)),
    description("NGPPlayerPrivacy_SelfPlayerBlockError"), description("NGPPlayerPrivacy_DuplicatePlayerBlockError"),
    description("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError"))

  fun selections(): List<CompiledSelection> = root
}

object NgpFriendshipAcceptInvitationMutationSelections {
  /**
   * Success carries senderId. Four error branches cover a missing invitation, a general failure
   * and the friendship limit of either player.
   */
  val root: List<CompiledSelection> = input("ngpFriendship_acceptInvitation", "NGPFriendship_AcceptInvitationOutcome",
    on("NGPFriendship_AcceptInvitationSuccess", field("senderId", GraphQLID.type)),
    description("NGPFriendship_InvitationNotFoundError"), description("NGPFriendship_AcceptInvitationError"),
    description("NGPFriendship_CurrentPlayerFriendshipLimitError"), description("NGPFriendship_AssociatedPlayerFriendshipLimitError"))
}

/** ... on NGPSocial_AcknowledgeNotificationSuccess { notifications { readAt } ngpCurrentPlayer { id } } and the two error branches. */
private fun acknowledgeOutcome(field: String): List<CompiledSelection> = input(field, "NGPSocial_AcknowledgeNotificationOutcome",
  on("NGPSocial_AcknowledgeNotificationSuccess",
    field("notifications", type("NGPSocial_Notification").list(), listOf(field("readAt", dateTime))),
    field("ngpCurrentPlayer", type("NGPCurrentPlayer"), listOf(field("id", GraphQLID.type.notNull())))),
  on("NGPSocial_AcknowledgeNotificationError", field("developerMessage", GraphQLString.type)),
  on("NGPSocial_ErrorOutcome", field("developerMessage", GraphQLString.type)))

object AcknowledgeInvitationMutationSelections {
  // acknowledgeOutcome is private and this is its only use, so anything added there shows up only
  // in this mutation.
  val root: List<CompiledSelection> = acknowledgeOutcome("ngpSocial_acknowledgeInvitation")
}

object NgpFriendshipReportPlayerMutationSelections {
  /**
   * The alias makes the response key reportPlayer rather than submitGameModerationRequest. The
   * argument named request reads the variable input, and only a GameModerationResponse branch is
   * selected, whose isSuccess may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("submitGameModerationRequest", type("GameModerationResult").notNull()).alias("reportPlayer")
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("request").build()).value(CompiledVariable("input")).build()))
      .selections(listOf(typename(), on("GameModerationResponse", field("isSuccess", GraphQLBoolean.type)))).build())
}
