/*
 * Checks that the connectivity service reports required capabilities only when the active network
 * has both INTERNET and VALIDATED, and that it reports cellular from the transport type. It sets
 * shadow capabilities on the active network twice and reads the same service after each, so the
 * properties must reflect the capabilities when they are read, not when the service is built.
 */
package com.netflix.games.status

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import com.netflix.games.connectivity.ConnectivityService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DefaultConnectivityInfoTest {
  @Test
  fun requiredCapabilitiesNeedInternetAndValidatedAndCellularFollowsTransport() {
    val context = RuntimeEnvironment.getApplication()
    val manager = context.getSystemService(ConnectivityManager::class.java)!!
    val service: ConnectivityService = DefaultConnectivityInfo(context)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // With INTERNET alone, the network counts as lacking the required capabilities and as not
    // cellular.
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)

    assertFalse(service.hasRequiredCapabilities)
    assertFalse(service.isCellular)

    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)

    assertTrue(service.hasRequiredCapabilities)
    assertTrue(service.isCellular)
  }
}
