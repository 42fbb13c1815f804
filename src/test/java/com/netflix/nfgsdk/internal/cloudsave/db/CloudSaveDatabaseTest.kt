/*
 * Exercises the slot DAO on an in-memory Room database. It inserts slots in several states for two
 * profiles, then checks the lookups, the delete that keeps only one state of a slot, and the
 * delete by request id.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CloudSaveDatabaseTest {
    @Test
    fun slotIsSavedConflictedResolvedAndDeleted() = runBlocking {
        // The DAO calls run on the test thread inside runBlocking, which Room refuses unless
        // main-thread queries are allowed.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CloudSaveDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.slotDao()
        // The DAO takes and stores states as the enum's ordinals, not as the enum itself.
        val remote = SlotState.REMOTE.ordinal
        val conflict = SlotState.CONFLICT.ordinal
        val waiting = SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
        dao.insert(Slot("p1", "slot1", "remote data", remote, "snaps/s1", null, "2026-12-16T04:00:00Z"))
        dao.insert(Slot("p1", "slot1", "local data", conflict, null, "req-1", null))
        dao.insert(Slot("p1", "slot1", "local data 2", conflict, null, "req-2", null))
        dao.insert(Slot("p2", "slot9", "offline", waiting, null, "req-9", null))

        // One row per profile, slot and state: the second conflict row replaced the first.
        assertEquals(listOf("slot1", "slot1"), dao.getSlotIds("p1"))
        // The ordinal set includes CONFLICT, so this finds the surviving conflict row, the one
        // holding the later content.
        assertEquals("local data 2", dao.getSlotInStates("p1", "slot1", SlotState.inFlightWaitingAndConflictOrdinals())?.content)
        assertEquals("snaps/s1", dao.getLastSnapshotId("p1", "slot1", remote))
        assertEquals(listOf("p2"), dao.getProfileGuids(waiting))
        // A null state lists the profiles of slots in any state.
        assertEquals(setOf("p1", "p2"), dao.getProfileGuids(null).toSet())

        // Resolving the conflict keeping the local copy drops the other states of that slot.
        dao.deleteSlotNotInState("p1", "slot1", conflict)
        assertEquals(listOf("slot1"), dao.getSlotIdsByState("p1", conflict))
        assertNull(dao.getSlot("p1", "slot1", remote))
        // Deleting by request id removes the remaining p1 row, req-2, which leaves p1 with no
        // slots while p2's row stays.
        dao.deleteSlotByRequest("p1", "slot1", "req-2")
        assertEquals(emptyList<String>(), dao.getSlotIds("p1"))
        assertEquals(listOf("slot9"), dao.getSlots("p2").map { it.slotId })
        db.close()
    }
}
