/*
 * Checks TestParamsInitializer against the "nfxpref" preferences. At creation it copies the stored
 * country into its debug override in upper case. After that, an AUTOMATION_PREFS_LOAD broadcast
 * applies the JSON stored under "test_params" to the stack, language and network-speed keys.
 * Country keys that the JSON does not name are cleared.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import android.content.Intent
import com.netflix.games.internal.TestParamsInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TestParamsLoaderTest {
    @Test
    fun automationBroadcastAppliesTheStoredTestParams() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("nfxpref", Context.MODE_PRIVATE)
        // commit writes synchronously, so the value is in place before the initializer runs.
        prefs.edit().putString("country", "ca").commit()
        // The stored "ca" comes back upper-cased as "CA" in the override.
        TestParamsInitializer().create(app)
        assertEquals("CA", prefs.getString("debug_override_preference_country", null))

        // The params set stack, language and network speed but name no country.
        prefs.edit().putString("test_params", """{"stack":"test","language":"fr","network_speed":"0"}""").commit()
        // setPackage limits delivery to receivers in this app.
        app.sendBroadcast(Intent("com.netflix.games.AUTOMATION_PREFS_LOAD").setPackage(app.packageName))
        // The broadcast is delivered on the main looper, so it must be idled before the asserts.
        ShadowLooper.idleMainLooper()

        // "stack":"test" is stored as 1, "fr" as "FR", and the string "0" as the int 0.
        assertEquals(1, prefs.getInt("api_stack_preference", -1))
        assertEquals("FR", prefs.getString("debug_override_preference_language", null))
        assertEquals(0, prefs.getInt("debug_network_speed_key", -1))
        // the params name no country: its key and its override are cleared
        assertFalse(prefs.contains("country"))
        assertFalse(prefs.contains("debug_override_preference_country"))
    }
}
