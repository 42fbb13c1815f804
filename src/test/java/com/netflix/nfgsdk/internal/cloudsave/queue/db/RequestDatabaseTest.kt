/*
 * Checks the request DAO on an in-memory Room database. For each profile and slot, get gives the
 * pending request that is due first until delete removes it, and getAll returns only the key
 * fields of what remains.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestDatabaseTest {
  @Test
  fun offlineQueueGivesEachSlotItsOldestRequestUntilFlushed() = runBlocking {
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RequestDatabase::class.java)
        .allowMainThreadQueries().build()
    val dao = db.requestDao()
    // Inserted before the entry for u1, yet the assertions below show u1 is returned first.
    dao.insert(RequestEntry(2, "p1", "slot", "second", 20, "u2", 0))
    dao.insert(RequestEntry(1, "p1", "slot", "first", 10, "u1", 0))
    dao.insert(RequestEntry(3, "p1", "other", null, 30, "u3", 1))
    // This set on the entry for request u1 replaces it instead of adding a row, so the count stays
    // 3 and the content becomes "first again".
    dao.set(RequestEntry(1, "p1", "slot", "first again", 11, "u1", 0))

    assertEquals(3, dao.count())
    assertEquals("first again", dao.get("p1", "slot")?.content)
    dao.delete("p1", "slot", "u1")
    // With u1 gone, the same slot falls through to u2.
    assertEquals("u2", dao.get("p1", "slot")?.requestUuid)
    dao.delete("p1", "slot", "u2")
    assertNull(dao.get("p1", "slot"))
    // Only the other slot's request remains, and getAll returns its key fields without the
    // content.
    assertEquals(listOf(RequestEntryKeyFields("p1", "other", "u3", 1)), dao.getAll())
    db.close()
  }
}
