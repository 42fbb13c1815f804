/*
 * Checks that PreferenceUtils and PreferenceStore work on the same "nfxpref" SharedPreferences
 * file. A string and a long written through one are read back through the other, and a removal
 * through PreferenceStore is seen by PreferenceUtils.
 */
package com.netflix.mediaclient.util

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceUtilsTest {
    @Test
    fun valuesWrittenUnderOneNameAreReadUnderTheOtherAndRemoved() {
        val context = RuntimeEnvironment.getApplication()
        PreferenceUtils.putStringPref(context, "nf_drm_esn", "esn-1")
        PreferenceStore.putLong(context, "netflix_server_time_ms", 42L)
        assertEquals("esn-1", PreferenceStore.get(context, "nf_drm_esn", null))
        assertEquals(42L, PreferenceUtils.getLongPref(context, "netflix_server_time_ms", 0L))
        // Reads the raw file by name, tying both helpers to the "nfxpref" file and the unchanged
        // key.
        assertEquals("esn-1", context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE).getString("nf_drm_esn", null))
        PreferenceStore.remove(context, "nf_drm_esn")
        // Once removed, the key yields the passed default, null.
        assertNull(PreferenceUtils.getString(context, "nf_drm_esn", null))
    }
}
