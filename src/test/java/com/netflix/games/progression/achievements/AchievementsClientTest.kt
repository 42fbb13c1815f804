/*
 * Drives AchievementsClient end to end against an in-memory Room store and a fake GraphQL server
 * whose state lives in the unlocked map and the read set. Each test builds a client whose
 * MetricRequest gets the profile, repository and connectivity through lambdas, so flipping online
 * or failUnlocks changes what the next call sees. Unlocks go in through unlockAchievement and
 * reach the server only when a later sync runs while online and the server accepts them. The tests
 * then check both the server maps and the achievements the client lists. JUnit makes a fresh
 * instance per test, so the maps, flags and database start empty each time.
 */
package com.netflix.games.progression.achievements

import androidx.room.Room
import backend.awaitCallback
import backend.idleUntil
import backend.networkBack
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.netflix.games.GamesLogger
import com.netflix.games.internal.TimeProvider
import com.netflix.games.network.NetworkMonitor
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementLocalStore
import com.netflix.games.progression.achievements.remote.AchievementsRemoteSource
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AchievementsClientTest {
  private val context = RuntimeEnvironment.getApplication()
  private val definitions = listOf("first_win", "ten_wins")

  /** The server's unlocked achievements, by name, with their unlock time. */
  private val unlocked = mutableMapOf<String, String>()

  /** The achievements the server has read receipts for. */
  private val read = mutableSetOf<String>()
  /**
   * Read by the network monitor on every check; tests set it false to keep unlocks on the device.
   */
  private var online = true
  /**
   * While true, every mutation, read receipts included, is answered with null data and one error.
   */
  private var failUnlocks = false

  private val network = object : NetworkMonitor {
    override fun isConnected() = online
  }

  /** Answers the achievement operations from [definitions] and [unlocked]. */
  private val repository = object : GraphQLRepository {
    // Lists each name in definitions. A name in unlocked gets an unlocked entry with its time,
    // marked read only when the name is also in read; any other name gets a locked, not hidden
    // entry.
    override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> {
      val list = definitions.joinToString(",") { name ->
        val readAt = if (name in read) "\"2026-12-16T08:00:00Z\"" else "null"
        val status = unlocked[name]?.let { """{"__typename":"NGPAchievement_Unlocked","unlockedAt":"$it","markedReadAt":$readAt}""" }
          ?: """{"__typename":"NGPAchievement_Locked","isHidden":false}"""
        """{"__typename":"NGPAchievement","name":"$name","definition":{"__typename":"NGPAchievement_Definition","title":"$name",
           "lockedDescription":"win","lockedIconUrl":null,"unlockedDescription":"won","unlockedIconUrl":null,
           "createdAt":"2026-01-01T00:00:00Z","lockedSortOrder":1},"status":$status}"""
      }
      return respond(query, """{"ngpAchievements":[$list]}""")
    }

    override suspend fun <T : Mutation.Data> execute(
        mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String
    ): ApolloResponse<T> {
      if (failUnlocks) return mutation.parseResponse(Buffer().writeUtf8("""{"data":null,"errors":[{"message":"unavailable"}]}""").jsonReader())
      @Suppress("UNCHECKED_CAST")
      val inputs = variables(mutation)["input"] as List<Map<String, String>>
      // Read receipts add each name to read; any other mutation is handled as an unlock.
      if (mutation.name() == "markAchievementsAsRead") {
        val outcomes = inputs.joinToString(",") {
          read += it.getValue("achievementName")
          """{"__typename":"NGPAchievement_MarkAsReadSuccess","achievementName":"${it["achievementName"]}","idempotentKey":"${it["idempotentKey"]}","readAt":"2026-12-16T08:00:00Z"}"""
        }
        return respond(mutation, """{"ngpAchievement_unlockedMarkAsRead":[$outcomes]}""")
      }
      val outcomes = inputs.joinToString(",") {
        val name = it.getValue("achievementName")
        if (name in definitions) {
          // getOrPut keeps the first unlock time, so a repeated unlock of the same name answers
          // with the time already stored.
          unlocked.getOrPut(name) { "2026-12-16T07:00:00Z" }
          """{"__typename":"NGPAchievement_UnlockSuccess","achievementName":"$name","idempotentKey":"${it["idempotentKey"]}","unlockedAt":"${unlocked[name]}"}"""
        } else {
          """{"__typename":"NGPAchievement_UnknownAchievementError","achievementName":"$name","message":"unknown"}"""
        }
      }
      return respond(mutation, """{"ngpAchievement_unlock":[$outcomes]}""")
    }
  }

  /**
   * Serializes an operation's variables into nested maps and lists inside one wrapping object, so
   * the root is the map of top-level variables.
   */
  private fun variables(operation: Operation<*>): Map<String, Any?> {
    val writer = MapJsonWriter().apply { beginObject(); operation.serializeVariables(this, CustomScalarAdapters.Empty, true); endObject() }
    @Suppress("UNCHECKED_CAST") return writer.root() as Map<String, Any?>
  }

  /**
   * Wraps the given JSON as the data field and parses it with the operation's own adapters, so the
   * field names must match the operation's selection.
   */
  private fun <D : Operation.Data> respond(operation: Operation<D>, data: String): ApolloResponse<D> =
    operation.parseResponse(Buffer().writeUtf8("""{"data":$data}""").jsonReader())

  /**
   * One in-memory database per test instance, shared by every client the test creates, the
   * profile2 client included.
   */
  private val store = AchievementLocalStore(context, factory = { _, _ ->
    Room.inMemoryDatabaseBuilder(context, AchievementDatabase::class.java).allowMainThreadQueries().build()
  })

  /**
   * The repository lambda may return null, which the last test uses to get the not-initialized
   * error; connectivity comes from the shared network monitor.
   */
  private fun client(repository: GraphQLRepository?, profile: String = "profile1") = AchievementsClient(
    MetricRequest(store, AchievementsRemoteSource(), { profile }, { repository }, network, { null }), GamesLogger())

  @Test
  fun unlockOnlineThenListShowsItUnlockedAndSendsItsReadReceipt() {
    val client = client(repository)
    val unlock = awaitCallback<Achievement>(10_000) { client.unlockAchievement("first_win", it) }
    // The second field reads false here for the unlocked first_win and true below for ten_wins,
    // which the server still reports as locked.
    assertEquals(Achievement("first_win", false), unlock.data)
    assertEquals(setOf("first_win"), unlocked.keys)

    val list = awaitCallback<List<Achievement>>(10_000) { client.getAchievements(it) }
    assertEquals(listOf(Achievement("first_win", false), Achievement("ten_wins", true)), list.data!!.sortedBy { it.achievementId })
    // The list has shown it to the player: the next sync tells the server.
    assertEquals(emptySet<String>(), read)
    awaitCallback<List<Achievement>>(10_000) { client.getAchievements(it) }
    assertEquals(setOf("first_win"), read)
  }

  @Test
  fun unlockOfflineIsSentWhenOnlineAgain() {
    val client = client(repository)
    awaitCallback<List<Achievement>>(10_000) { client.getAchievements(it) }
    online = false
    // Offline, the unlock is still answered as made, while the server map stays empty.
    val unlock = awaitCallback<Achievement>(10_000) { client.unlockAchievement("ten_wins", it) }
    assertEquals(Achievement("ten_wins", false), unlock.data)
    assertEquals(emptySet<String>(), unlocked.keys)

    online = true
    // The first online sync sends the pending unlock before the list is returned, so the list
    // already shows it unlocked.
    val list = awaitCallback<List<Achievement>>(10_000) { client.getAchievements(it) }
    assertEquals(setOf("ten_wins"), unlocked.keys)
    assertEquals(Achievement("ten_wins", false), list.data!!.single { it.achievementId == "ten_wins" })
  }

  @Test
  fun anotherProfileListingTheSameGameKeepsThisProfilesPendingUnlock() {
    val client = client(repository)
    awaitCallback<List<Achievement>>(10_000) { client.getAchievements(it) }
    // From here the server rejects the unlock, so it stays pending for profile1.
    failUnlocks = true
    awaitCallback<Achievement>(10_000) { client.unlockAchievement("ten_wins", it) }
    // A second client on profile2 lists the same game from the same database; the pending profile1
    // unlock must survive that sync and go out on profile1's next one.
    awaitCallback<List<Achievement>>(10_000) { client(repository, "profile2").getAchievements(it) }

    failUnlocks = false
    awaitCallback<List<Achievement>>(10_000) { client.getAchievements(it) }
    assertEquals(setOf("ten_wins"), unlocked.keys)
  }

  @Test
  fun unlockOfflineIsSentWhenTheNetworkComesBack() {
    val source = MetricRequest(store, AchievementsRemoteSource(), { "profile1" }, { repository }, network, { null })
    // Registered before any call, so the pending unlock is sent with no further getAchievements
    // call.
    source.syncWhenNetworkReturns(context)
    val client = AchievementsClient(source, GamesLogger())
    awaitCallback<List<Achievement>>(10_000) { client.getAchievements(it) }
    online = false
    awaitCallback<Achievement>(10_000) { client.unlockAchievement("ten_wins", it) }
    assertEquals(emptySet<String>(), unlocked.keys)

    online = true
    networkBack()
    // Waits until the fake server has recorded the unlock.
    idleUntil { unlocked.keys == setOf("ten_wins") }
  }

  @Test
  fun unlockTheServerKeepsFailingIsRetriedThenGivenUpAfterTenAttemptsAnd72Hours() {
    val client = client(repository)
    awaitCallback<List<Achievement>>(10_000) { client.getAchievements(it) }
    failUnlocks = true
    // The server fails it: the unlock is kept here and reported as made.
    assertEquals(Achievement("first_win", false), awaitCallback<Achievement>(10_000) { client.unlockAchievement("first_win", it) }.data)
    // Ten failing syncs, after each of which first_win still shows as unlocked.
    repeat(10) {
      val list = awaitCallback<List<Achievement>>(10_000) { client.getAchievements(it) }
      assertEquals(Achievement("first_win", false), list.data!!.single { it.achievementId == "first_win" })
    }
    val start = System.currentTimeMillis()
    // Moves the shared clock 73 hours, 262,800,000 ms, past the start, beyond the 72 hours the
    // test name gives.
    TimeProvider.clock = TimeProvider.Clock { start + 73 * 3_600_000L }
    try {
      val list = awaitCallback<List<Achievement>>(10_000) { client.getAchievements(it) }
      // Given up: first_win reads as locked again, and the server never recorded it.
      assertEquals(Achievement("first_win", true), list.data!!.single { it.achievementId == "first_win" })
      assertEquals(emptySet<String>(), unlocked.keys)
    } finally {
      // TimeProvider.clock is shared state, so it is put back even when an assertion fails.
      TimeProvider.clock = TimeProvider.Clock { System.currentTimeMillis() }
    }
  }

  @Test
  fun unknownAchievementAndMissingPlatformAnswerTheirCodes() {
    // nope is not in definitions, so the fake answers with an unknown-achievement error.
    val unknown = awaitCallback<Achievement>(10_000) { client(repository).unlockAchievement("nope", it) }
    assertEquals(AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT.code(), unknown.error!!.code)
    // A null repository stands for a platform that has not started.
    val noPlatform = awaitCallback<List<Achievement>>(10_000) { client(null).getAchievements(it) }
    assertEquals(AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED.code(), noPlatform.error!!.code)
  }
}
