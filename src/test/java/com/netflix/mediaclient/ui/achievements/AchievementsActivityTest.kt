package com.netflix.mediaclient.ui.achievements

import backend.closeAndIdle
import android.os.Looper
import android.widget.TextView
import androidx.room.Room
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.netflix.games.network.NetworkMonitor
import com.netflix.games.progression.achievements.MetricRequest
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementLocalStore
import com.netflix.games.progression.achievements.remote.AchievementsRemoteSource
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.games.progression.achievements.uiInfra.provider.CachedAchievementsRepo
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AchievementsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = closeAndIdle(opened)

    /** The server's list: first_win unlocked, ten_wins locked. */
    private val server = object : GraphQLRepository {
        override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> {
            val list = listOf(
                "first_win" to """{"__typename":"NGPAchievement_Unlocked","unlockedAt":"2026-12-16T07:00:00Z","markedReadAt":null}""",
                "ten_wins" to """{"__typename":"NGPAchievement_Locked","isHidden":false}""",
            ).joinToString(",") { (name, status) ->
                """{"__typename":"NGPAchievement","name":"$name","definition":{"__typename":"NGPAchievement_Definition","title":"$name",
                   "lockedDescription":"win","lockedIconUrl":null,"unlockedDescription":"won","unlockedIconUrl":null,
                   "createdAt":"2026-01-01T00:00:00Z","lockedSortOrder":1},"status":$status}"""
            }
            return respond(query, """{"ngpAchievements":[$list]}""")
        }

        override suspend fun <T : Mutation.Data> execute(
            mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String
        ): ApolloResponse<T> = mutation.parseResponse(Buffer().writeUtf8("""{"data":null,"errors":[{"message":"unavailable"}]}""").jsonReader())
    }

    private fun <D : Operation.Data> respond(operation: Operation<D>, data: String): ApolloResponse<D> =
        operation.parseResponse(Buffer().writeUtf8("""{"data":$data}""").jsonReader())

    @Test
    fun theScreenShowsTheListTheServerGaveUnlockedFirstWithTheCount() {
        // As the SDK joins it (DependencyGraph): the achievements client's store and source, with
        // the signed-in profile the platform's user agent would give.
        val store = AchievementLocalStore(app, factory = { _, _ ->
            Room.inMemoryDatabaseBuilder(app, AchievementDatabase::class.java).allowMainThreadQueries().build()
        })
        val online = object : NetworkMonitor { override fun isConnected() = true }
        val source = MetricRequest(store, AchievementsRemoteSource(), { "profile1" }, { server }, online, { null })
        AchievementsRepoProvider.install(CachedAchievementsRepo(store, { "profile1" }) { source.fetchAchievements() })

        // The call the SDK's UI makes for the achievements panel.
        AchievementsActivity.startAchievementsActivity(app, null, true, "panelKey")
        val activity = Robolectric.buildActivity(AchievementsActivity::class.java, shadowOf(app).nextStartedActivity).also { opened.add(it) }.setup().get()

        val list = activity.requireViewById<EpoxyRecyclerView>(R.id.all_achievements_recycler_view)
        fun titles() = (list.adapter as EpoxyControllerAdapter).copyOfModels.filterIsInstance<AchievementCardModel_>().map { it.title }
        val deadline = System.currentTimeMillis() + 10_000
        while (titles().size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("first_win", "ten_wins"), titles())
        assertEquals("1/2", activity.requireViewById<TextView>(R.id.achievement_count).text.toString())
    }
}
