/*
 * Loads images through the activity's image loader under Robolectric. A PNG written to the cache
 * directory must come back at its size, while a missing file and a blur request must each surface
 * to the caller as exceptions.
 */
package com.netflix.image

import android.app.Activity
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.GlideException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GlideCompositeMetricsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val loader = MetricsProvider.forActivity(activity).createImageLoader()

    @Test
    fun loadsALocalImageThroughGlide() {
        val file = File(activity.cacheDir, "tile.png")
        file.outputStream().use {
            // Writes a blank 6x4 bitmap so the decoded width and height can be checked exactly.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val bitmap = runBlocking { loader.loadBitmap(file.absolutePath) }
        assertEquals(6, bitmap.width)
        assertEquals(4, bitmap.height)
    }

    @Test
    fun failuresReachTheCaller() {
        assertThrows(GlideException::class.java) {
            // A path with no file behind it must throw Glide's own exception rather than return
            // null.
            runBlocking { loader.loadBitmap(File(activity.cacheDir, "missing.png").absolutePath) }
        }
        // Blurring is refused on Android 12 and later (the tests run SDK 35).
        assertThrows(UnsupportedOperationException::class.java) {
            runBlocking { loader.loadBlurredBitmap("file:///none.png") }
        }
    }
}
