/*
 * Checks StatsRepository batching, deletion, profile listing and retry bookkeeping over an
 * in-memory Room database, setting TimeProvider.clock where the retry time matters.
 */
package com.netflix.games.progression.stats.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.netflix.games.internal.TimeProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatsRepositoryTest {
  private val context = RuntimeEnvironment.getApplication()
  private val repository = StatsRepository(context, null) { _, _ ->
    Room.inMemoryDatabaseBuilder(context, StatsDatabase::class.java).allowMainThreadQueries().build()
  }

  /**
   * The clock is global, so it is put back after each test.
   */
  @After
  fun restoreClock() {
    TimeProvider.clock = TimeProvider.Clock { System.currentTimeMillis() }
  }

  @Test
  fun batchIsTheOldest25OfTheProfileAndEachStatFinishesOnce() {
    (1..30).forEach { repository.insert(Stat("k$it", "g1", "score", it.toLong(), 1000L - it)) }
    // Older than every g1 stat, yet kept out of g1's batch.
    repository.insert(Stat("other", "g2", "score", 1, 0))

    val batch = repository.getBatch("g1")
    assertEquals(25, batch.size)
    // Timestamps are 1000 minus the index, so k30 at 970 is the oldest and the 25 oldest run from
    // k30 to k6 at 994; k1 to k5 are left out.
    assertEquals((30 downTo 6).map { "k$it" }, batch.map { it.uniqueKey })

    assertEquals(1, repository.delete(batch[0]))
    // A second delete of the same stat finds no row.
    assertEquals(0, repository.delete(batch[0]))
    assertEquals(listOf("g1", "g2"), repository.getProfileGuids().sorted())
  }

  @Test
  fun retryCountsAttemptsAndKeepsTheFirstSyncTime() {
    TimeProvider.clock = TimeProvider.Clock { 5000L }
    val stat = Stat("k1", "g1", "score", 3, 100)
    repository.insert(stat)
    // The first retry records the clock, 5000, as the first sync time; the second, at 9000, counts
    // another attempt but keeps 5000.
    repository.keepForRetry(stat)
    TimeProvider.clock = TimeProvider.Clock { 9000L }
    repository.keepForRetry(repository.getStats("g1").single())

    val stored = repository.getStats("g1").single()
    assertEquals(2, stored.retries)
    assertEquals(5000L, stored.firstSyncTimestamp)
  }
}
