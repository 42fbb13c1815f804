/*
 * Exercises the on-disk event cache in the app's cache directory. Entries written off the main
 * thread survive a new cache over the same directory, keeping their profile key and bytes. Removal
 * deletes the file and lowers the size count, and rewriting a name replaces its size instead of
 * adding to it. Writes run on a separate thread because put refuses the test's main thread.
 */
package app.cache

import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiskCacheTest {
    // EventQueueBase.flush makes the directory before the queue is used.
    private val directory = File(RuntimeEnvironment.getApplication().cacheDir, "events").apply { mkdirs() }

    /**
     * This runs the block on a new thread and waits for it. Any exception it threw is rethrown
     * here, so failures still fail the test.
     */
    private fun <T> offMainThread(block: () -> T): T {
        var result: Result<T>? = null
        val thread = Thread { result = runCatching(block) }
        thread.start()
        thread.join()
        return result!!.getOrThrow()
    }

    /**
     * The callback must run before get returns; otherwise read stays null and the !! throws.
     */
    private fun read(cache: DiskCache, fileName: String): Pair<String?, ByteArray?> {
        var read: Pair<String?, ByteArray?>? = null
        cache.get(fileName) { _, key, data, _ -> read = key to data }
        return read!!
    }

    @Test
    fun queuedEventsOutliveARestartUnderTheirProfileAndAreGoneOnceRemoved() {
        val cache = DiskCache(directory)
        // On the test's main thread, put refuses to write.
        assertThrows(IllegalStateException::class.java) { cache.put("1700000000000", byteArrayOf(1), null) }
        val (first, second) = offMainThread {
            cache.put("1700000000001", "{\"a\":1}".toByteArray(), "profile-1") to
                cache.put("1700000000002", "{}".toByteArray(), null)
        }

        // A fresh cache over the same directory has to rebuild its index from the files on disk.
        val reopened = DiskCache(directory)
        // Both files written above are found.
        assertEquals(2, reopened.loadEntries(directory))
        val (key, data) = read(reopened, first!!)
        assertEquals("profile-1", key)
        assertArrayEquals("{\"a\":1}".toByteArray(), data)

        reopened.remove(first)
        // The removed name still calls back, but with no data.
        assertNull(read(reopened, first).second)
        // Only the second entry is left, and "{}" is 2 bytes.
        assertEquals(2L, reopened.totalSize)
        // Yet another cache finds only one file, so removal deleted the file on disk, not just the
        // index entry.
        assertEquals(1, DiskCache(directory).loadEntries(directory))
        assertArrayEquals("{}".toByteArray(), read(reopened, second!!).second)
    }

    @Test
    fun writingTheSameNameAgainCountsOnlyTheNewSize() {
        val cache = DiskCache(directory)
        offMainThread {
            cache.put("1700000000003", "{\"a\":1}".toByteArray(), null)
            cache.put("1700000000003", "{}".toByteArray(), null)
        }
        assertEquals(2L, cache.totalSize)
    }
}
