/*
 * At startup, reads the logged-in flag from the account store. When that flag is not true, it
 * loads the stored SSO credential, and in every case it then runs executeSuspend inside one
 * launched coroutine.
 */
package app.profile.switcher

import app.account.AccountService
import app.account.AccountSessionState as AccountSession
import app.agent.AgentManager
import com.netflix.mediaclient.Log
import kotlinx.coroutines.launch

internal class StartupCheckTask(agentManager: AgentManager) : ServiceTask(agentManager) {

    init {
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    override fun execute() {
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))

        var isLoggedIn = false

        val accountAgent = (agentManager as AgentManager).findAgent(AccountService::class.java) as AccountSession
        val accountState = accountAgent.accountStore.value.getState().isLoggedIn
        // A null flag counts as logged out, so only an explicit true skips the load.
        if (accountState != null && accountState.value == true) {
            isLoggedIn = true
        }

        Log.debugFormat(StringDecoder.decode(""), StringDecoder.decode(""), isLoggedIn)

        // Both steps run in this one coroutine, so executeSuspend starts only after loadStoredSso
        // returns.
        launch {
            if (!isLoggedIn) {
                userAgent.getCredentialStore().loadStoredSso()
            }

            executeSuspend()
        }
    }

    private companion object
}
