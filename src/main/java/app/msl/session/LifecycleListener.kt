package app.msl.session

import android.content.Context
import app.drm.DrmEventListener
import app.graphql.RequestManager
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.DataPersistenceProviderImpl
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.msl.client.providers.StorageProvider
import com.netflix.msl.client.user.MslUser
import lifecycle.LoginStatus

/**
 * The MSL client's callbacks: the user it works for (profile, logout), where its store is kept,
 * the agent that sends its requests, and the DRM error listener and app state it reports to.
 */
class LifecycleListener(
    val context: Context,
    val userAgent: UserAgent,
    val requestManager: RequestManager,
    val statusListener: DrmEventListener,
    val appState: LoginStatus,
) : MslUser {

    override fun getCurrentProfileGuid(): String? = userAgent.getCurrentProfileGuid()

    override fun getDataPersistenceProvider(): StorageProvider = DataPersistenceProviderImpl(context)

    override fun getLastUserId(): String? = PreferenceUtils.getString(context, "useragent_current_profile_id", null)

    override fun getMslUserCredentialRegistryUserId(): String? = userAgent.getMSLUserCredentialRegistry()?.userId

    override fun logHandledException(errorMessage: String?, exception: Throwable?, extra: Map<String, String>?, userEvent: Boolean) {
        Log.errorFormat(TAG, "%s %s %s", errorMessage, extra, Log.getStackTraceText(exception))
    }

    override fun performMslLogout() {
        userAgent.requestMslLogout()
    }

    private companion object {
        const val TAG = "nf_msl_callbacks"
    }
}
