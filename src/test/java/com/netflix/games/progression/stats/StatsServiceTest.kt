/*
 * Runs StatsApiImpl over StatsService with a platform and user agent built as reflection proxies
 * and a fake stats server that keeps running totals. Stats queued with submitStatRecord wait in an
 * in-memory Room database. submitStatRecordNow and getAggregatedStat drive the service, and the
 * fake server adds each submitted value to its total and answers with the new aggregate. The
 * unavailable flag makes every submission fail, which shows what the service keeps and what it
 * drops. The captured user listener lets a test fire a login against the account's profile list.
 */
package com.netflix.games.progression.stats

import androidx.room.Room
import backend.awaitCallback
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabase
import com.netflix.games.progression.stats.events.StatEventSink
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.AgentListener
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.PlatformServices
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import java.lang.reflect.Proxy
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatsServiceTest {
  private val context = RuntimeEnvironment.getApplication()

  /** Keeps each known stat's running total, like the stats server, and answers from it. */
  private val totals = mutableMapOf("score" to 0)

  /** While set, the server answers every submission with an UNAVAILABLE error. */
  private var unavailable = false

  private fun variables(operation: com.apollographql.apollo.api.Operation<*>): Map<String, Any?> {
    val writer = MapJsonWriter().apply { beginObject(); operation.serializeVariables(this, CustomScalarAdapters.Empty, true); endObject() }
    @Suppress("UNCHECKED_CAST") return writer.root() as Map<String, Any?>
  }

  private val server = object : GraphQLRepository {
    override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> {
      // Only names in totals are known; any other name gets an unknown-definition error, which the
      // tests see as -3001.
      val name = variables(query)["aggregatedStatName"]
      val total = totals[name]
      val outcome = if (total == null) """{"__typename":"NGPStat_UnknownStatDefinitionError"}"""
          else """{"__typename":"NGPStat_StatValueSuccess","statDefinitionName":"$name","aggregatedStatValueAsInt":$total,"lastUpdatedAt":null}"""
      return query.parseResponse(Buffer().writeUtf8("""{"data":{"ngpStat_aggregatedStatValue":$outcome}}""").jsonReader())
    }

    override suspend fun <T : Mutation.Data> execute(
        mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String
    ): ApolloResponse<T> {
      if (unavailable) {
        return mutation.parseResponse(Buffer().writeUtf8(
            """{"errors":[{"message":"busy","extensions":{"errorType":"UNAVAILABLE"}}],"data":null}""").jsonReader())
      }
      @Suppress("UNCHECKED_CAST") val inputs = variables(mutation)["statsArray"] as List<Map<String, Any?>>
      val outcomes = inputs.joinToString(",") { input ->
        val name = input["statDefinitionName"] as String
        // Adds the submitted value to the stored total and writes it back; with score at 5, a
        // value of 7 gives 12. An unknown name leaves totals unchanged and yields null.
        val total = totals[name]?.plus((input["statValue"] as Number).toInt())?.also { totals[name] = it }
        if (total == null) """{"__typename":"NGPStat_UnknownStatDefinitionError"}"""
        else """{"__typename":"NGPStat_SubmitStatValueAsIntSuccess","statDefinitionName":"$name","statValue":${input["statValue"]},"aggregatedStatValue":$total}"""
      }
      return mutation.parseResponse(Buffer().writeUtf8("""{"data":{"ngpStat_submitStatValuesAsInts":[$outcomes]}}""").jsonReader())
    }
  }

  /**
   * Builds a java.lang.reflect.Proxy for interface T whose handler passes each call's method name
   * and arguments to answer and returns whatever answer returns.
   */
  private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
      Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

  private var currentProfile = "profile1"
  private var userListener: UserStatusListener? = null

  /**
   * Reports currentProfile as the player, lists only profile1 on the account, keeps the listener
   * the service registers and hands out the fake server.
   */
  private val userAgent: UserAgent = proxy { method, args ->
    when (method) {
      "getCurrentProfileGuid" -> currentProfile
      "getAllProfiles" -> arrayOf(proxy<UserProfile> { name, _ -> if (name == "getProfileGuid") "profile1" else null })
      "addListener" -> { userListener = args!![0] as UserStatusListener; null }
      "getGraphQLRepository" -> server
      else -> null
    }
  }

  /** A platform that has started, with the user agent above. */
  private val platform: NetflixPlatform = proxy { method, args ->
    when (method) {
      "registerListener" -> (args!![0] as AgentListener).onAgentFinished(null, StatusConstants.OK)
      "services" -> proxy<PlatformServices> { _, _ -> userAgent }
      else -> null
    }
  }

  /**
   * Discards every stat event; the tests check only results and stored rows.
   */
  private val sink = object : StatEventSink {
    override fun logStatStarted(stat: Stat, submitNow: Boolean) = Unit
    override fun logStatCompleted(stat: Stat, errorCode: Int, submitNow: Boolean, detail: String?) = Unit
    override fun logStatError(errorCode: Int, e: Throwable, detail: String?) = Unit
    override fun logAggregatedStarted(name: String, metric: String) = Unit
    override fun logAggregatedCompleted(name: String, errorCode: Int, metric: String, detail: String?) = Unit
    override fun logStatDbSummary(stats: List<Stat>) = Unit
  }

  /**
   * An in-memory database for this test instance, read back through getStatsDatabase in the last
   * test.
   */
  private val service = StatsService(sink, context, platform, database = { _, _ ->
    Room.inMemoryDatabaseBuilder(context, StatsDatabase::class.java).allowMainThreadQueries().build()
  })

  private val api = StatsApiImpl(service)


  @Test
  fun submittedStatsAddUpToTheAggregateTheServerKeeps() {
    // Queued here; the immediate submission below reports 0 + 5 + 7 = 12, so both values have
    // reached the server by then.
    api.submitStatRecord(StatRecord("score", 5))
    val submitted = awaitCallback<SubmitStatRecordResult>(10_000) { api.submitStatRecordNow(StatRecord("score", 7), it) }
    assertEquals(SubmitStatRecordResult(StatRecord("score", 7), AggregatedStat("score", 12)), submitted.data)

    val aggregate = awaitCallback<AggregatedStat>(10_000) { api.getAggregatedStat("score", it) }
    // The fake sends no update time, so the third field is null.
    assertEquals(AggregatedStat("score", 12, null), aggregate.data)
  }

  @Test
  fun unknownStatsFailWithTheirCodes() {
    // laps is not in totals, so both submission and lookup fail with -3001.
    assertEquals(-3001, awaitCallback<SubmitStatRecordResult>(10_000) { api.submitStatRecordNow(StatRecord("laps", 1), it) }.error!!.code)
    assertEquals(-3001, awaitCallback<AggregatedStat>(10_000) { api.getAggregatedStat("laps", it) }.error!!.code)
  }

  @Test
  fun aBatchedStatTheServerCouldNotTakeIsSentWithTheNextOne() {
    unavailable = true
    api.submitStatRecord(StatRecord("score", 5))
    // The server's UNAVAILABLE error reaches the game as -8.
    assertEquals(-8, awaitCallback<SubmitStatRecordResult>(10_000) { api.submitStatRecordNow(StatRecord("score", 1), it) }.error!!.code)

    unavailable = false
    val submitted = awaitCallback<SubmitStatRecordResult>(10_000) { api.submitStatRecordNow(StatRecord("score", 2), it) }
    // 0 + 5 + 2 = 7: the queued 5 goes out with this submission, while the failed immediate 1 is
    // not counted.
    assertEquals(AggregatedStat("score", 7), submitted.data!!.aggregatedStat)
  }

  @Test
  fun loginDropsStoredStatsOfProfilesNoLongerOnTheAccount() {
    unavailable = true
    // From here stats are stored under gone, a profile that getAllProfiles does not list.
    currentProfile = "gone"
    assertEquals(-8, awaitCallback<SubmitStatRecordResult>(10_000) { api.submitStatRecordNow(StatRecord("score", 1), it) }.error!!.code)
    api.submitStatRecord(StatRecord("score", 4))
    awaitCallback<AggregatedStat>(10_000) { api.getAggregatedStat("score", it) }
    // One row is stored for gone after the failed immediate submission, the queued one and a
    // lookup.
    assertEquals(1, service.getStatsDatabase().getStats("gone").size)

    currentProfile = "profile1"
    // Fires the login on the captured listener; the count is read only after the next lookup
    // completes.
    userListener!!.onLogin()
    awaitCallback<AggregatedStat>(10_000) { api.getAggregatedStat("score", it) }
    assertEquals(0, service.getStatsDatabase().getStats("gone").size)
  }
}
