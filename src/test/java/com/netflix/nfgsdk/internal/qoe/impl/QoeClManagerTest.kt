package com.netflix.nfgsdk.internal.qoe.impl

import android.os.Looper
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.startPlatform
import backend.testClientContext
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.QoeSettings
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J60 (its own sandbox: the platform is one per process). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["com.netflix.nfgsdk.internal.qoe"])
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

    @Test
    fun theStartSamplesQoeAsTheBackendsConfigSays() {
        val backend = StandInBackend.start(0)
        try {
            backend.sampleQoe(100)
            val platform = startPlatform(backend)
            QoeManager.initialize(RuntimeEnvironment.getApplication(), platform) // as the SDK start does
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(QoeManager.get()!!.navigationTracker())
        } finally {
            backend.stop()
        }
    }
}
