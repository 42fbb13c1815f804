/*
 * Round-trips a NetflixStatus through a Bundle with StatusBundles.saveStatus and restoreStatus.
 * The second argument of restoreStatus gives the status code used when the bundle holds no status.
 * A code that no StatusCode has yields the shared unknownStatus instance.
 */
package com.netflix.mediaclient.util

import android.os.Bundle
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StatusConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusBundlesTest {
    @Test
    fun aSavedStatusComesBackWithItsCodeMessageAndShowFlag() {
        val saved = NetflixStatus(StatusCode.ERROR_UNRECOGNIZED_EMAIL).apply {
            message = "Unknown email"
            // Set before saving so the restored status's showStatusMessage can be checked to come
            // back true.
            isValid = true
        }
        // Saved into a fresh bundle and restored at once; UNKNOWN is only the fallback and is not
        // used because a status is present.
        val restored = StatusBundles.restoreStatus(Bundle().also { StatusBundles.saveStatus(saved, it) }, StatusCode.UNKNOWN.value)
        assertEquals(StatusCode.ERROR_UNRECOGNIZED_EMAIL, restored.statusCode)
        assertEquals("Unknown email", restored.message)
        assertTrue(restored.showStatusMessage())
    }

    @Test
    fun aBundleWithoutAStatusGivesTheDefaultCodeAndAnUnknownCodeTheSharedUnknownStatus() {
        // An empty bundle yields the given fallback, DRM_FAILURE, with no message and the show
        // flag off.
        val fallback = StatusBundles.restoreStatus(Bundle(), StatusCode.DRM_FAILURE.value)
        assertEquals(StatusCode.DRM_FAILURE, fallback.statusCode)
        assertNull(fallback.message)
        assertFalse(fallback.showStatusMessage())
        // assertSame checks that this code returns the shared StatusConstants.unknownStatus object
        // itself, not an equal copy.
        assertSame(StatusConstants.unknownStatus, StatusBundles.restoreStatus(Bundle(), 12345))
    }
}
