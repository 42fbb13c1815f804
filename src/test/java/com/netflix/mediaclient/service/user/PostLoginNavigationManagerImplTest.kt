/*
 * Checks where PostLoginNavigationManagerImpl sends the player after login, and when the kids
 * profile forces the profile gate. config runs the generated NgpSdkConfigQuery parser over a JSON
 * body, giving a real config object with one KIDS_PROFILE entitlement. sdkConfig builds a proxy
 * SdkConfigAgent that answers only the post-login destination. The second test pushes configs
 * through a MutableStateFlow that DefaultForceProfileGateState reads. A second state built on the
 * same context shows that the forced gate is not raised twice.
 */
package com.netflix.mediaclient.service.user

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.netflix.mediaclient.service.config.CompositeMetrics
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSdkConfigParams
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostLoginNavigationManagerImplTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * dataOrThrow throws if the body yields no data, so a malformed JSON literal fails the test
     * here.
     */
    private fun config(kidsProfile: Boolean) = NgpSdkConfigQuery(NGPSdkConfigParams(Optional.absent())).parseResponse(Buffer().writeUtf8(
        """{"data":{"ngpSdkConfig":{"ngpFeatureEntitlements":{"entitlements":[{"namespace":"KIDS_PROFILE","enabled":$kidsProfile}]}}}}""")
        .jsonReader()).dataOrThrow().ngpSdkConfig

    /**
     * Every other method returns null, so calling one with a primitive return type would throw
     * NullPointerException from the proxy.
     */
    private fun sdkConfig(destination: CompositeMetrics) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SdkConfigAgent::class.java)) { _, method, _ ->
            if (method.name == "getPostLoginDestination") destination else null
        } as SdkConfigAgent

    @Test
    fun aLoginLeadsWhereTheConfigSaysOnceAndNotAtAllWhenOff() {
        val gate = PostLoginNavigationManagerImpl(sdkConfig(CompositeMetrics.PROFILE_GATE), { true }) { null }
        assertTrue(gate.shouldShowProfileGate())
        assertFalse(gate.shouldShowDiscoveryHome())
        // After markNavigationHandled the same manager no longer asks for the gate.
        gate.markNavigationHandled()
        assertFalse(gate.shouldShowProfileGate())

        val home = PostLoginNavigationManagerImpl(sdkConfig(CompositeMetrics.DISCOVERY_HOME), { true }) { null }
        assertTrue(home.shouldShowDiscoveryHome())
        assertFalse(home.shouldShowProfileGate())
        // With the lambda answering false, no gate is shown even though the config names
        // PROFILE_GATE.
        assertFalse(PostLoginNavigationManagerImpl(sdkConfig(CompositeMetrics.PROFILE_GATE), { false }) { null }.shouldShowProfileGate())
    }

    @Test
    fun theKidsProfileForcesTheProfileGateOnceAcrossRuns() {
        val configs = MutableStateFlow(config(kidsProfile = false))
        val state = DefaultForceProfileGateState(context, configs)
        val manager = PostLoginNavigationManagerImpl(sdkConfig(CompositeMetrics.NONE), { true }) { state }
        // Gives the state time to read the first config, with KIDS_PROFILE off; it must not set
        // the pending flag.
        Thread.sleep(200)
        assertFalse(manager.isPendingForceShowProfileGate())

        // The change is picked up asynchronously, so the check polls every 20 ms for up to 5
        // seconds.
        configs.value = config(kidsProfile = true)
        val deadline = System.currentTimeMillis() + 5000
        while (!manager.isPendingForceShowProfileGate() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(manager.isPendingForceShowProfileGate())
        manager.clearPendingForceShowProfileGate()
        assertFalse(manager.isPendingForceShowProfileGate())
        // a later run with kids profiles still entitled does not force it again
        val again = DefaultForceProfileGateState(context, MutableStateFlow(config(kidsProfile = true)))
        // Same context as the first state, so this one sees that the gate was already forced and
        // stays not pending even with the entitlement on.
        Thread.sleep(200)
        assertFalse(again.isPending())
    }
}
