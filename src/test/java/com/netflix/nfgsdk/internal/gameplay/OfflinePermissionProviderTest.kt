/*
 * Checks the offline-play grant against a replaceable clock: with none stored it refuses, and a
 * stored expiry is honoured to the second.
 */
package com.netflix.nfgsdk.internal.gameplay

import com.netflix.games.internal.TimeProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OfflinePermissionProviderTest {
    @After
    fun restoreClock() {
        // Puts back the system clock so later tests do not see the fixed times set below.
        TimeProvider.clock = TimeProvider.Clock { System.currentTimeMillis() }
    }

    /** The access check's offline grant (SdkSession): none stored refuses; a grant holds until its expiry second. */
    @Test
    fun offlinePlayHoldsUntilTheGrantsExpirySecond() {
        val permission = OfflinePermissionProvider(RuntimeEnvironment.getApplication())
        assertFalse(permission.canContinueOffline())
        // The expiry is in seconds. At 99,999 ms (99.999 s) play is still allowed; at 100,000 ms
        // it is refused, so the .9 fraction buys no extra time.
        permission.setExpiryDate(100.9)
        TimeProvider.clock = TimeProvider.Clock { 99_999L }
        assertTrue(permission.canContinueOffline())
        TimeProvider.clock = TimeProvider.Clock { 100_000L }
        assertFalse(permission.canContinueOffline())
    }
}
