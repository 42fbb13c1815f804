/*
 * Tests LeaderboardsClientImpl against a fake GraphQLRepository that builds each JSON response
 * from the operation's name, its serialized variables and three fixed scores. The client is built
 * on a LeaderboardRemoteSource that uses an Unconfined coroutine scope, and the tests read each
 * callback's result right after the call returns. A repository provider that returns null is
 * expected to give ERROR_PLATFORM_NOT_INITIALIZED. Mutations are not supported by the fake.
 */
package com.netflix.games.impl.leaderboards

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.api.json.MapJsonWriter
import com.netflix.games.NetflixResult
import com.netflix.games.base.ClientContext
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LeaderboardsClientImplTest {
  /**
   * Three players in score order; index 0 is "ann" with 90.
   */
  private val scores = listOf("ann" to 90, "bo" to 80, "cy" to 70)

  /**
   * Builds one connection edge, with position and rank both set to index + 1 and player id "p"
   * plus the index; for example, entry(1) is "bo" with rank 2 and score 80.
   */
  private fun entry(index: Int) = scores[index].let { (name, score) ->
    """{"node":{"__typename":"NGPLeaderboard_Entry","position":${index + 1},"rank":${index + 1},"statValueAsInt":$score,
       "player":{"__typename":"NGPPlayer","id":"p$index","publicIdentity":{"__typename":"NGPPlayerPublicIdentity","handle":{"fullHandle":"$name"}}}}}"""
  }

  /** Answers each leaderboard operation from [scores] and the variables it was sent with. */
  private val repository = object : GraphQLRepository {
    // The operation's variables are written into a map so the fake can branch on them.
    override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> {
      // beginObject and endObject wrap the variables, so root() returns a single map of them.
      val writer = MapJsonWriter().apply { beginObject(); query.serializeVariables(this, CustomScalarAdapters.Empty, true); endObject() }
      @Suppress("UNCHECKED_CAST") val variables = writer.root() as Map<String, Any?>
      // The name check comes first, so any operation for a leaderboard other than "weekly" gets
      // the not-found error, whatever its kind.
      val leaderboard = when {
        variables["leaderboardName"] != "weekly" -> """{"__typename":"NGPLeaderboard_NotFoundError"}"""
        // The prefix match covers both the current and the previous-occurrence info operations.
        query.name().startsWith("LeaderboardInfo") ->
          """{"__typename":"NGPLeaderboard","name":"weekly","totalPlayerEntries":${scores.size},"recurringState":null}"""
        query.name() == "LeaderboardCurrentPlayerEntry" ->
          """{"__typename":"NGPLeaderboard","name":"weekly","currentPlayerEntry":{"__typename":"NGPLeaderboard_EntryNotFoundError"}}"""
        else -> {
          // The page size comes from maxEntries, or from first when maxEntries is absent. A count
          // of 2 gives entries 0 and 1, hasNextPage true (because 2 < 3) and end cursor "e2". If
          // neither variable is set, the Int cast throws.
          val count = (variables["maxEntries"] ?: variables["first"]) as Int
          val page = (0 until minOf(count, scores.size)).joinToString(",") { entry(it) }
          """{"__typename":"NGPLeaderboard","name":"weekly","topEntries":{"__typename":"NGPLeaderboard_EntriesConnection",
             "pageInfo":{"__typename":"PageInfo","hasNextPage":${count < scores.size},"hasPreviousPage":false,"startCursor":"s","endCursor":"e$count"},
             "edges":[$page]}}"""
        }
      }
      // Operations whose names end in PrevOccurrence read their data under a different root field,
      // so the same body is placed under that field instead.
      val root = if (query.name().endsWith("PrevOccurrence")) "ngpLeaderboard_previousOccurrence" else "ngpLeaderboard"
      return query.parseResponse(Buffer().writeUtf8("""{"data":{"$root":$leaderboard}}""").jsonReader())
    }

    override suspend fun <T : Mutation.Data> execute(
        mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String
    ): ApolloResponse<T> = throw UnsupportedOperationException()
  }

  /**
   * The provider lambda hands out whatever repository is passed in, including null.
   */
  private fun client(repository: GraphQLRepository?) = LeaderboardsClientImpl(
      LeaderboardRemoteSource({ repository }, CoroutineScope(Dispatchers.Unconfined)),
      object : ClientContext { override val context = RuntimeEnvironment.getApplication() })

  @Test
  fun infoTopEntriesAndPlayerEntryComeBackFromTheOperations() {
    val client = client(repository)
    var info: NetflixResult<LeaderboardInfo>? = null
    client.getLeaderboardInfo("weekly", LeaderboardOption.CURRENT) { info = it }
    // The total of 3 comes from scores.size.
    assertEquals(LeaderboardInfo("weekly", 3), info!!.data)
    info = null
    // The fake gives the same info for the previous-occurrence root, so the expected value does
    // not change.
    client.getLeaderboardInfo("weekly", LeaderboardOption.PREVIOUS) { info = it }
    assertEquals(LeaderboardInfo("weekly", 3), info!!.data)

    var page: NetflixResult<LeaderboardPage>? = null
    client.getTopLeaderboardEntries("weekly", 2, LeaderboardOption.CURRENT) { page = it }
    // A page size of 2 gives "ann" and "bo" with ranks 1 and 2, and the fake's end cursor "e2".
    assertEquals(
        LeaderboardPage(listOf(LeaderboardEntry("ann", 90, 1, null), LeaderboardEntry("bo", 80, 2, null)), null, "e2"),
        page!!.data)

    var entry: NetflixResult<LeaderboardEntry>? = null
    client.getPlayerLeaderboardEntry("weekly", LeaderboardOption.CURRENT) { entry = it }
    // The fake answers the current player's entry with EntryNotFoundError, which the client is
    // expected to turn into ERROR_ENTRY_NOT_FOUND.
    assertEquals(ResultCode.ERROR_ENTRY_NOT_FOUND.code, entry!!.error!!.code)
  }

  @Test
  fun unknownLeaderboardAndMissingPlatformAnswerTheirCodes() {
    val codes = mutableListOf<Int?>()
    // "gone" is not "weekly", so the fake answers not found, which is expected to become
    // ERROR_UNKNOWN_LEADERBOARD.
    client(repository).getMoreLeaderboardEntries("gone", "e2", 2, FetchDirection.AFTER, LeaderboardOption.CURRENT) {
      codes += it.error?.code
    }
    client(null).getLeaderboardInfo("weekly", LeaderboardOption.CURRENT) { codes += it.error?.code }
    // The codes are expected in the same order as the two calls that produced them.
    assertEquals(listOf(ResultCode.ERROR_UNKNOWN_LEADERBOARD.code, ResultCode.ERROR_PLATFORM_NOT_INITIALIZED.code), codes)
  }
}
