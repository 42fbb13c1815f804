package com.netflix.games.impl.leaderboards

import com.netflix.games.NetflixResult
import com.netflix.games.base.ClientContext
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LeaderboardsClientImplTest {
  private class Entry(val name: String, val score: Long, val position: Int) : LeaderboardEntryData {
    override fun displayName() = name
    override fun score() = score
    override fun position() = position
    override fun entryCursor() = "c$position"
  }

  /** Answers like the server: a page around cursor c2 after it, and an unknown leaderboard otherwise. */
  private val source = object : LeaderboardSource {
    override fun getInfo(leaderboardId: String, option: LeaderboardOption, callback: LeaderboardSource.InfoCallback) =
        callback.onResult(LeaderboardSource.InfoResult(null, ResultCode.ERROR_UNKNOWN_LEADERBOARD, "no $leaderboardId"))

    override fun getTopEntries(leaderboardId: String, count: Int, option: LeaderboardOption, callback: LeaderboardSource.EntriesCallback) =
        callback.onResult(LeaderboardSource.EntriesResult(null, ResultCode.ERROR_NETWORK, null))

    override fun getMoreEntries(
        leaderboardId: String, cursor: String, count: Int, direction: FetchDirection, option: LeaderboardOption,
        callback: LeaderboardSource.EntriesCallback
    ) = callback.onResult(LeaderboardSource.EntriesResult(object : LeaderboardPageData {
      override fun entries() = listOf(Entry("ann", 90, 3), Entry("bo", 80, 4)).take(count)
      override fun previousPageCursor() = cursor
      override fun nextPageCursor() = null
    }, ResultCode.OK, null))

    override fun getPlayerCentricEntries(leaderboardId: String, count: Int, option: LeaderboardOption, callback: LeaderboardSource.EntriesCallback) = Unit

    override fun getPlayerEntry(leaderboardId: String, option: LeaderboardOption, callback: LeaderboardSource.EntryCallback) =
        callback.onResult(LeaderboardSource.EntryResult(null, ResultCode.OK, null))
  }

  private val client = LeaderboardsClientImpl(source, object : ClientContext {
    override val context = RuntimeEnvironment.getApplication()
  })

  @Test
  fun pagesKeepTheirCursorsAndFailuresCarryTheSourceCode() {
    var page: NetflixResult<LeaderboardPage>? = null
    client.getMoreLeaderboardEntries("weekly", "c2", 2, FetchDirection.AFTER, LeaderboardOption.CURRENT) { page = it }
    assertEquals(
        LeaderboardPage(listOf(LeaderboardEntry("ann", 90, 3, "c3"), LeaderboardEntry("bo", 80, 4, "c4")), "c2", null),
        page!!.data)

    client.getLeaderboardInfo("gone", LeaderboardOption.PREVIOUS) { assertEquals(-4001, it.error!!.code) }
    client.getTopLeaderboardEntries("weekly", 10, LeaderboardOption.CURRENT) { assertEquals(-7, it.error!!.code) }

    var entry: NetflixResult<LeaderboardEntry>? = null
    client.getPlayerLeaderboardEntry("weekly", LeaderboardOption.CURRENT) { entry = it }
    assertNull(entry!!.data)
    assertEquals(0, entry!!.error!!.code)
  }
}
