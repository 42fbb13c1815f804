package com.netflix.games.discovery

import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.standInRepository
import backend.startPlatform
import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.discovery.data.DiscoveryDataSourceImpl
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData
import com.netflix.nfgsdk.internal.graphql.impl.QueryInputsProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Discovery over the started platform (its own sandbox: the platform is one per process). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["com.netflix.games.discovery"])
class DiscoveryDataSourceTest {
    private val backend = StandInBackend.start(0)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    /**
     * The carousel's entities are taken when present, and the gallery's otherwise; any missing
     * link in the chain throws on !!, which fails the test.
     */
    private fun PinotSectionData.games() =
        (pinotCarouselSection?.entities ?: pinotGallerySection?.entities)!!.pinotEntityConnection.edges!!
            .map { it.node!!.pinotUIEntity.pinotAppIconEntityTreatment!!.unifiedEntity!!.onGame!!.title }

    @Test
    fun theGamesFeaturesAgentFetchesTheHomePageOfTheGamesTheBackendKnows() {
        startPlatform(backend)
        backend.addGame(7, "Seven Seas")
        // await blocks until the agent is available, and the !! fails the test if none comes back.
        val features = await { NetflixPlatformProvider.waitForAgent(GameFeaturesAgent::class.java) }!!

        val page = await { features.runtime().getDataSource().fetchHome("P1", null) }.pinotGamesSdkHomePage!!.pinotSectionListPage
        // Destructuring reads only the first two sections and ignores any further ones; a list
        // with fewer than two sections throws instead.
        val (current, more) = page.sections!!.edges!!.map { it.pinotSectionEdge.node!!.pinotSectionData!! }
        val play = current.pinotSingleItemSection!!.entity!!.pinotUIEntity.pinotAppIconEntityTreatment!!
        // The current-game section is expected to hold game id 1, while the game added as 7 is
        // expected in the second section.
        assertEquals(1, play.unifiedEntity!!.onGame!!.gameId)
        // Only the text before the first colon of the action id is compared, so the rest of the id
        // may vary.
        assertEquals("PinotStartGameAction", play.onPress!!.anyAction.onPinotStartGameAction!!.id.substringBefore(':'))
        assertEquals(listOf("Seven Seas"), more.games())
    }

    @Test
    fun aSectionPagesOnByItsEdgeIdAndAnUnknownEdgeFails() {
        (2..13).forEach { backend.addGame(it, "Game $it") }
        val source = DiscoveryDataSourceImpl().apply { initialize(standInRepository(backend, app), QueryInputsProvider()) }

        val home = await { source.fetchHome("P1", null) }.pinotGamesSdkHomePage!!.pinotSectionListPage
        val edge = home.sections!!.edges!![1].pinotSectionEdge
        val first = edge.node!!.pinotSectionData!!
        val info = first.pinotCarouselSection!!.entities!!.pinotEntityConnection.pageInfo
        // Twelve games were added (ids 2 to 13); the first page returns ten of them, "Game 2" to
        // "Game 11", and reports that a next page exists.
        assertEquals((2..11).map { "Game $it" }, first.games())
        assertTrue(info.hasNextPage)

        // Asking again with the same edge id and the first page's end cursor returns the remaining
        // two games, and no further page.
        val next = await { source.fetchSectionEdge(edge.id, info.endCursor) }.node!!.pinotSectionData!!
        assertEquals(listOf("Game 12", "Game 13"), next.games())
        assertFalse(next.pinotCarouselSection!!.entities!!.pinotEntityConnection.pageInfo.hasNextPage)
        // runCatching turns the failure into a value, so the test can check that the exception is
        // an ApolloException.
        assertTrue(runCatching { await { source.fetchSectionEdge("no-such-edge", null) } }.exceptionOrNull() is ApolloException)
    }
}
