package app.msl.client

import app.json.Attributes
import app.msl.session.AgentRegistry2Holder
import app.msl.session.LifecycleListener
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.Base64Utils
import com.netflix.msl.client.store.MslStoreImpl
import com.netflix.msl.io.MslEncoderFactory
import java.net.URL

/**
 * The MSL client the MSL agent makes: its token store ([keyStore], user id tokens by profile) and
 * the app boot request it sends for this device.
 */
class MslClient(val settings: AgentRegistry2Holder, val callbacks: LifecycleListener) {

    val keyStore: MslStoreImpl = MslStoreImpl(callbacks.context, callbacks, MslEncoderFactory())

    /** Where app boot requests go when the server names no other URL. */
    var endpointUrl: URL? = null

    /** The app boot request for this device: its ESN and, when given, the DRM challenge. */
    fun buildRequest(challenge: ByteArray?): Attributes? {
        val values = LinkedHashMap<String, Any?>()
        values["esn"] = settings.esn
        if (challenge != null) {
            values["challenge"] = Base64Utils.encode(challenge)
        }
        return Attributes(values)
    }

    fun onAttempt(attempt: Int) {
        Log.debug(TAG, "app boot attempt $attempt")
    }

    fun onAttemptsExhausted(attempts: Int, cause: Throwable) {
        callbacks.logHandledException("app boot failed after $attempts attempts", cause, null, false)
    }

    private companion object {
        const val TAG = "nf_msl_client"
    }
}
