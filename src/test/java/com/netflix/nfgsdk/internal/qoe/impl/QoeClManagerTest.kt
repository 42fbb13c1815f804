package com.netflix.nfgsdk.internal.qoe.impl

import backend.testClientContext
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.qoe.api.QoeSettings
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QoeClManagerTest {
    private fun settings(percent: Int) =
        QoeSettings(NgpSdkConfigQuery.AppQoeConfig(percent, percent, percent, percent, percent, percent))

    @Test
    fun aFeatureSampledAt100PercentIsOnForEveryDeviceAndOneAt0ForNone() {
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(testClientContext())
        val app = RuntimeEnvironment.getApplication()

        val all = QoeClManager(app, platform, settings(100))
        assertNotNull(all.navigationTracker())
        assertNotNull(all.validityChecker())

        val none = QoeClManager(app, platform, settings(0))
        assertNull(none.navigationTracker())
        assertNull(none.validityChecker())
    }
}
