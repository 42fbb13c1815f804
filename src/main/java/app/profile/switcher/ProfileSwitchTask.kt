/*
 * Handles a switch to profileId by taking the saved session from the MslLicenseAgent's client. If
 * that session belongs to the requested profile, the task launches ProfileSwitchCoroutine with it.
 * If there is no saved session, or it belongs to another profile, the task clears the saved login
 * state and lets the user agent handle the profile change.
 */
package app.profile.switcher

import app.agent.AgentManager
import app.msl.session.AppConfig
import app.msl.session.MslLicenseAgent
import app.status.Session
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgentImpl
import kotlinx.coroutines.launch

internal class ProfileSwitchTask(
    agentManager: AgentManager,
    val profileId: String
) : ServiceTask(agentManager) {

    override fun execute() {
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))

        // The agent is looked up by the AppConfig class and cast, so this throws unless it is an
        // MslLicenseAgent.
        val mslAgent = (agentManager as AgentManager).findAgent(AppConfig::class.java) as MslLicenseAgent
        val saveSession: Session?

        // Reads the saved session and clears it under the client's lock.
        synchronized(mslAgent.mslClient) {
            saveSession = mslAgent.mslClient.sessionHolder.getSession()
            mslAgent.mslClient.sessionHolder.clear()
        }

        // The session is already cleared in both branches. For example, a saved profileId "A" with
        // a request for "A" resumes with the session, while a request for "B" or no saved session
        // takes the fallback path.
        if (null != saveSession && profileId == saveSession.profileId) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""))

            launch {
                ProfileSwitchCoroutine(saveSession, this@ProfileSwitchTask).execute()
            }
        } else {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), profileId)

            userAgent.clearSavedLoginState()
            (connectionState as UserAgentImpl).handleProfileChange()
        }
    }

    private companion object
}
