package app.profile.switcher

import app.agent.AgentManager
import app.msl.session.AppConfig
import app.msl.session.MslLicenseAgent
import app.status.Session
import com.netflix.msl.MslException
import com.netflix.mediaclient.service.user.ProfileChoice

/**
 * Resumes the MSL session saved for the stored profile ([ProfileSwitchTask]): its user id token goes
 * back to the token store, the profile is restored as at start, and the task ends.
 */
internal class ProfileSwitchCoroutine(private val session: Session, private val task: ServiceTask) {

    suspend fun execute() {
        val mslAgent = (task.agentManager as AgentManager).findAgent(AppConfig::class.java) as MslLicenseAgent
        try {
            mslAgent.mslClient.keyStore.putUserIdToken(session.profileId, session.userIdToken)
        } catch (e: MslException) {
            // its master token is gone: the session cannot be resumed
            task.userAgent.clearSavedLoginState()
            task.userAgent.handleProfileChange()
            return
        }
        task.userAgent.getUserStateHolder().selectProfile(session.profileId, ProfileChoice.RESTORED)
        task.executeSuspend()
    }
}
