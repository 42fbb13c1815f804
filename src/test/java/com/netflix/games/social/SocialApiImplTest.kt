/*
 * Runs SocialApiImpl over SocialServiceImpl against a fake GraphQL server whose friends, invites
 * and blocks are mutable sets keyed by player id. Queries are told apart by operation name: friend
 * and block lists come back under a current player with id me, and any other query is answered as
 * a presence lookup for its userIds variable. Mutations change the sets, so later lists reflect
 * earlier accepts, removals and blocks. The tests check the profiles and codes the API hands back,
 * including how service errors map to game codes.
 */
package com.netflix.games.social

import backend.awaitCallback
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.netflix.games.GamesLogger
import com.netflix.games.player.profiles.Profile
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocialApiImplTest {
  /**
   * Full handles of the three known players; presence lookups treat any other id as not found.
   */
  private val handles = mapOf("p1" to "ann#1", "p2" to "bo#2", "p3" to "cy#3")
  private val friends = mutableSetOf("p1")
  /**
   * Players with a pending invitation to the current player.
   */
  private val invitesFrom = mutableSetOf("p2")
  private val blocks = mutableSetOf<String>()
  /**
   * Presence is ONLINE only for these ids and OFFLINE for the other known players.
   */
  private val online = setOf("p1")

  /**
   * A player entry with no icon and no presence, the shape the friend and block lists use.
   */
  private fun player(id: String) =
    """{"__typename":"NGPPlayer","id":"$id","publicIdentity":{"handle":{"fullHandle":"${handles[id]}"}},"profileIcon":null,"presence":null}"""

  /** Answers the social operations from the sets above and the variables they were sent with. */
  private val repository = object : GraphQLRepository {
    // Friend and block lists are chosen by operation name; every other query is treated as a
    // presence lookup, in which each unknown id gets its own not-found error.
    override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> = respond(query,
      when (query.name()) {
        "NgpFriendshipFriends" -> currentPlayer("friendships", friends.joinToString(",") { """{"createdAt":"2026-01-01T00:00:00Z","readAt":null,"player":${player(it)}}""" })
        "NgpPlayerPrivacyBlocks" -> currentPlayer("blocks", blocks.joinToString(",") { """{"createdAt":"2026-01-01T00:00:00Z","player":${player(it)}}""" })
        else -> """{"ngpPlayers":[${(variables(query)["userIds"] as List<*>).joinToString(",") { id ->
          if (id in handles) """{"__typename":"NGPPlayer","id":"$id","presence":{"status":"${if (id in online) "ONLINE" else "OFFLINE"}","activeAt":null,"app":null,"isPlayingSameGame":true}}"""
          else """{"__typename":"NGPPlayerNotFoundError","playerId":"$id","localizedDescription":{"value":"no such player"}}"""
        }}]}"""
      })

    override suspend fun <T : Mutation.Data> execute(
      mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String
    ): ApolloResponse<T> {
      // Every mutation sends one input object, whose playerId or senderId picks the target.
      @Suppress("UNCHECKED_CAST") val input = variables(mutation)["input"] as Map<String, String>
      return respond(mutation, when (mutation.name()) {
        "NgpFriendshipRemoveFriend" -> input.getValue("playerId").let {
          // Removing someone who is not in friends answers a not-found error instead of success.
          if (friends.remove(it)) """{"ngpFriendship_removeFriend":{"__typename":"NGPFriendship_RemoveFriendSuccess","playerId":"$it"}}"""
          else """{"ngpFriendship_removeFriend":{"__typename":"NGPFriendship_FriendshipNotFoundError","description":"not a friend"}}"""
        }
        "NgpFriendshipAcceptInvitation" -> input.getValue("senderId").let {
          // The invitation must still be pending and the sender not yet a friend; accepting twice
          // fails because the first accept removed the invite.
          if (invitesFrom.remove(it) && friends.add(it)) """{"ngpFriendship_acceptInvitation":{"__typename":"NGPFriendship_AcceptInvitationSuccess","senderId":"$it"}}"""
          else """{"ngpFriendship_acceptInvitation":{"__typename":"NGPFriendship_InvitationNotFoundError","description":"no invitation"}}"""
        }
        else -> input.getValue("playerId").let {
          // Any other mutation is taken as a block, and blocking an id already in the set still
          // succeeds.
          blocks.add(it)
          """{"ngpPlayerPrivacy_addPlayerBlock":{"__typename":"NGPPlayerPrivacy_AddPlayerBlockSuccess","blockedId":"$it"}}"""
        }
      })
    }
  }

  /**
   * Puts the items under the named list field of a current player whose id matches the one the
   * service is given.
   */
  private fun currentPlayer(list: String, items: String) =
    """{"ngpCurrentPlayer":{"__typename":"NGPCurrentPlayer","id":"me","$list":[$items]}}"""

  private fun variables(operation: Operation<*>): Map<String, Any?> {
    val writer = MapJsonWriter().apply { beginObject(); operation.serializeVariables(this, CustomScalarAdapters.Empty, true); endObject() }
    @Suppress("UNCHECKED_CAST") return writer.root() as Map<String, Any?>
  }

  private fun <D : Operation.Data> respond(operation: Operation<D>, data: String): ApolloResponse<D> =
    operation.parseResponse(Buffer().writeUtf8("""{"data":$data}""").jsonReader())

  /**
   * me is the current player id, the same id the fake answers with.
   */
  private val service = SocialServiceImpl({ "me" }, { repository }, { null })
  private val api = SocialApiImpl(service, GamesLogger())

  @Test
  fun friendsAreListedAcceptedAndRemoved() {
    assertEquals(listOf(Profile("p1", "ann#1")), awaitCallback<List<Profile>>(10_000) { api.getFriends(it) }.data)

    // Accepts p2's pending invite directly on the service, so the next list holds p1 and p2.
    runBlocking { service.acceptInvite("p2") }
    assertEquals(listOf("p1", "p2"), awaitCallback<List<Profile>>(10_000) { api.getFriends(it) }.data!!.map { it.playerId })

    assertEquals("p1", awaitCallback<String>(10_000) { api.removeFriend("p1", it) }.data)
    // A player who is no friend: the service's -6103 reaches the game as -8003.
    assertEquals(-8003, awaitCallback<String>(10_000) { api.removeFriend("p3", it) }.error!!.code)
  }

  @Test
  fun blockedPlayerIsListedAndPresenceIsRead() {
    // Blocks p3 directly on the service; the block list then comes back with p3's handle.
    runBlocking { service.blockUser("p3") }
    assertEquals(listOf(Profile("p3", "cy#3")), awaitCallback<List<Profile>>(10_000) { api.getBlocks(it) }.data)

    // Mixed ids: p1 is online, p2 is known but offline, and zz is unknown and answered with its
    // own error rather than failing the whole call.
    val presence = awaitCallback<Map<String, PresenceInfoResult>>(10_000) { api.getPresenceInfo(listOf("p1", "p2", "zz"), it) }.data!!
    assertEquals(PresenceInfo("p1", PresenceStatus.ONLINE, true), presence.getValue("p1").presenceInfo)
    assertEquals(PresenceStatus.OFFLINE, presence.getValue("p2").presenceInfo!!.presenceStatus)
    assertEquals("no such player", presence.getValue("zz").error!!.message)

    // A service whose player id lambda returns null answers getFriends with -3.
    val noPlayer = SocialApiImpl(SocialServiceImpl({ null }, { repository }, { null }), GamesLogger())
    assertEquals(-3, awaitCallback<List<Profile>>(10_000) { noPlayer.getFriends(it) }.error!!.code)
  }
}
