package app.profile.switcher

import android.net.NetworkCapabilities
import android.os.Looper
import app.agent.AgentManager
import app.drm2.ShadowWidevineMediaDrm
import app.msl.session.MslLicenseAgent
import backend.StandInBackend
import backend.await
import backend.setNetworkCapabilities
import backend.startPlatform
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.msl.tokens.UserIdToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * At start, a stored profile whose key the MSL store lost resumes the session the store saved
 * for it; with no such session the player starts with no profile. The platform is one per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend", "app.profile.switcher"])
class ProfileSwitchTaskTest {
    private val backend = StandInBackend.start(0)

    @After
    fun stop() = backend.stop()

    @Test
    fun aStoredProfileResumesItsSavedSessionElseStartsWithNoProfile() {
        backend.addAccount("ann@example.com", "secret")
        backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val agents = startPlatform(backend).services() as AgentManager
        val users = agents.getService(UserAgentImpl::class.java) as UserAgentImpl
        assertTrue(await { users.loginUser(LoginParams.NativeLoginParams("ann@example.com", "secret")) }.status.isSucceeded)
        val msl = agents.getService(MslLicenseAgent::class.java)!!
        val store = msl.mslClient.keyStore
        // the store saved the profile's session, then lost its key
        val token = UserIdToken(3, store.masterToken)
        store.putUserIdToken("p-ann", token)
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "useragent_current_profile_id", "p-ann")
        store.restoreLastUserAuthData()
        store.removeUserIdToken(token)
        users.getUserStateHolder().currentProfile = null

        ProfileSwitchTask(agents, "p-ann").apply { callback = users }.execute()
        val end = System.currentTimeMillis() + 20_000
        while (users.getCurrentProfileGuid() != "p-ann" && System.currentTimeMillis() < end) Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(msl.hasKey("p-ann"))

        // the session was taken: a second start finds none
        ProfileSwitchTask(agents, "p-ann").apply { callback = users }.execute()
        assertNull(users.getCurrentProfile())
    }
}
