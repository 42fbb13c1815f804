package app.msl.client

import app.json.Attributes
import app.msl.session.AgentRegistry2Holder
import app.msl.session.LifecycleListener
import app.status.Session
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.Base64Utils
import com.netflix.msl.client.store.MslStoreImpl
import com.netflix.msl.io.MslEncoderFactory
import com.netflix.msl.j.UserAuthenticationData
import f4.MslControl
import java.net.HttpURLConnection
import java.net.URL

/**
 * The MSL client the MSL agent makes: its token store ([keyStore], user id tokens by profile) and
 * the app boot request it sends for this device.
 */
class MslClient(val settings: AgentRegistry2Holder, val callbacks: LifecycleListener) {

    val keyStore: MslStoreImpl = MslStoreImpl(callbacks.context, callbacks, MslEncoderFactory())

    /** The user session the token store keeps (its user authentication data), as the profile-switch task takes it. */
    val sessionHolder: SessionHolder = SessionHolder(keyStore)

    class SessionHolder(private val store: MslStoreImpl) {
        fun getSession(): Session? = store.userAuthData?.let { Session(it.userId, it.userIdToken) }

        fun clear() = store.clearUserAuthData()
    }

    /** The key the websocket handshake sends: the newest master token, CBOR-encoded. */
    val keyProvider: MasterTokenKeyProvider = MasterTokenKeyProvider(keyStore)

    /** Decrypts what the server encrypted to the newest master token's session keys. */
    fun decrypt(data: ByteArray): ByteArray = keyStore.decrypt(data)

    /** Signs with the newest master token's session keys. */
    fun sign(data: ByteArray): ByteArray = keyStore.sign(data)

    /** Where app boot requests go when the server names no other URL. */
    var endpointUrl: URL? = null

    /** Opens the HTTP connection an MSL message travels on. */
    val transport: (URL) -> HttpURLConnection = { it.openConnection() as HttpURLConnection }

    /** Connect and read timeout of that connection, in milliseconds. */
    val transportConfig: Int = 10000

    val mslControl = MslControl()

    /** This device as the sending entity: its ESN, and the store its messages' master token and session keys come from. */
    val mslContext: MslControl.MslContext
        get() = MslControl.MslContext(settings.esn, keyStore)

    /** Where a request for this URL is sent. */
    fun buildUrl(marker: Any, url: String?): URL = URL(url)

    /** The message a request sends: its data, for the user with this id and authentication data. */
    fun createMessageContext(
        payload: ByteArray,
        userId: String?,
        userAuthData: UserAuthenticationData?,
        hasUserAuthData: Boolean,
        encrypted: Boolean,
    ): MslControl.MessageContext =
        MslControl.MessageContext(payload, userId, if (hasUserAuthData) userAuthData else null, encrypted)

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
