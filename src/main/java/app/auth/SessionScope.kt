/*
 * Holds the platform context, user agent, ActionHost and access and connection state for session
 * actions, exposing the last two through the FetchContinuation and NetworkCallback interfaces. It
 * is a coroutine scope that runs on the IO dispatcher under a coroutine name.
 */
package app.auth

import android.content.Context
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class SessionScope @JvmOverloads constructor(
    val platformContext: PlatformClientContext,
    val userAgent: UserAgent,
    val sessionState: ActionHost,
    accessState: PlayerAccessState,
    connectionStatus: ConnectionStatus,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName(StringCipher.decrypt("")),
) : CoroutineScope {

    val dataStore: FetchContinuation = accessState
    val cache: NetworkCallback = connectionStatus

    val appContext: Context = platformContext.getContext()

    /**
     * Read from preferences once, at construction; later changes to the preference do not update
     * it.
     */
    var ready: Boolean = PreferenceStore.readBoolean(appContext, StringCipher.decrypt(""))
}
