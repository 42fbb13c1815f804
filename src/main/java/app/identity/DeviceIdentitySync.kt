/*
 * Takes a map from token names to lists of values, joins each list into one string, and writes a
 * blob into the provisioner's NgpStore for each key that matches the device ID key or the SSO key.
 * A device ID update also replaces the provisioner's deviceId and clears SessionCache.current. An
 * SSO write is skipped when the account service's SSO token result is true. It is also skipped
 * while no device ID is known, and then an error is logged and reported. Key names and log texts
 * are companion strings that the companion init assigns when the class is initialized.
 */
package app.identity

import app.account.AccountService
import app.account.AccountSession
import app.account.AccountStore
import app.agent.AgentManager
import app.drm2.WidevineProvisioner
import app.eventlog.UncaughtExceptionReporter
import app.provisioning.ProvisionerHolder
import app.service.ServiceHolder
import app.cache.SessionCache
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * Writes device ID and SSO token updates into the NgpStore.
 */
class DeviceIdentitySync(
    host: ProvisionerHolder,
) : NetworkCallback, ActionHost {
    /**
     * The constructor's ProvisionerHolder, kept under the ServiceHolder type; both token branches
     * cast it back to ProvisionerHolder.
     */
    @JvmField
    val host: ServiceHolder = host

    companion object {
        private lateinit var TAG: String
        private lateinit var ERROR_TAG: String

        private lateinit var SSO_KEY: String
        private lateinit var DEVICE_ID_KEY: String

        private lateinit var TOKEN_SEPARATOR_STRING: String
        private lateinit var DEVICE_ID_PREFIX: String
        private lateinit var SSO_PREFIX: String

        private lateinit var MISSING_DEVICE_ID_LOG: String
        private lateinit var MISSING_DEVICE_ID_MESSAGE: String

        private lateinit var SSO_TOKEN_NULL_CHECK_MESSAGE: String
        private lateinit var NULL_CHECK_MESSAGE: String

        private lateinit var ERROR_FORMAT: String
        private lateinit var SEPARATOR: String
        private lateinit var STORE_NAME: String
        private lateinit var STORE_API_NAME: String
        private lateinit var CONTEXT_NAME: String
        private lateinit var SKIP_LOG_SUFFIX: String

        /**
         * Passing true runs the false path first and then assigns every field again; the inner
         * call passes false, so the recursion stops after one level.
         */
        @JvmStatic
        fun initStrings(isObfuscating: Boolean) {
            if (isObfuscating) initStrings(false)
            NULL_CHECK_MESSAGE = StringDecoder.decode("")
            STORE_API_NAME = StringDecoder.decode("")
            ERROR_TAG = StringDecoder.decode("")
            SSO_KEY = StringDecoder.decode("")
            TAG = StringDecoder.decode("")
            MISSING_DEVICE_ID_LOG = StringDecoder.decode("")
            MISSING_DEVICE_ID_MESSAGE = StringDecoder.decode("")
            SSO_TOKEN_NULL_CHECK_MESSAGE = StringDecoder.decode("")
            DEVICE_ID_PREFIX = StringDecoder.decode("")
            CONTEXT_NAME = StringDecoder.decode("")
            TOKEN_SEPARATOR_STRING = StringDecoder.decode("")
            SKIP_LOG_SUFFIX = StringDecoder.decode("")
            STORE_NAME = StringDecoder.decode("")
            SSO_PREFIX = StringDecoder.decode("")
            DEVICE_ID_KEY = StringDecoder.decode("")
            ERROR_FORMAT = StringDecoder.decode("")
            SEPARATOR = StringDecoder.decode("")
        }

        /**
         * Assigns every lateinit string at class initialization, so applyTokenUpdates never reads
         * an unassigned field.
         */
        init {
            initStrings(false)
        }
    }

    override fun applyTokenUpdates(tokens: Map<String?, List<String?>?>?) {
        // A null map is ignored; otherwise entries are handled one at a time in the map's
        // iteration order.
        if (tokens == null) {
            return
        }
        for (entry in tokens) {
            // All values of a key are joined into one string
            val e = entry.value
            // A null value list gives a null result, which both key checks below reject, so that
            // entry writes nothing.
            val result = if (e == null) {
                null
            } else {
                val tokenPut = StringBuilder()
                // Flag for the first value: the separator goes before every value except the
                // first, so [a, b, c] becomes a, sep, b, sep, c. An empty list gives an empty
                // string, which is still written.
                var currentEntry = 1
                for (v in e) {

                    if (currentEntry != 0) {
                        currentEntry = 0
                    } else {
                        tokenPut.append(TOKEN_SEPARATOR_STRING)
                    }
                    tokenPut.append(v)
                }
                tokenPut.toString()
            }
            // Keys compare ignoring case; a null key never matches.
            if (entry.key?.equals(DEVICE_ID_KEY, ignoreCase = true) == true && result != null) {
                val provisioner = (host as ProvisionerHolder).provisioner as WidevineProvisioner
                // Logs the old device ID next to the new one before it is overwritten.
                Log.debug(
                    TAG,
                    DEVICE_ID_PREFIX + provisioner.deviceId + SEPARATOR + result,
                )
                provisioner.deviceId = result
                // Setting deviceId here lets an SSO entry later in the same map pass the missing
                // device ID check below.
                SessionCache.current = null

                // write the new entry
                val nfStore = provisioner.storeLazy.value as NgpStoreApi
                val ngp = NgpStoreApi.NgpDeviceIdStoreBlob()
                ngp.deviceIdToken = result
                // Each blob records the current time and this app's package name as writer.
                ngp.creationTimeInMs = System.currentTimeMillis()
                ngp.writer = provisioner.context.packageName
                nfStore.writeDeviceIdStore(ngp)
            }

            if (entry.key?.equals(SSO_KEY, ignoreCase = true) == true && result != null) {
                val provisioner = (host as ProvisionerHolder).provisioner as WidevineProvisioner
                // The !! throws if there is no service locator. If findAgent returns null, the
                // skip check below is false and the token is still stored.
                val agentManager = provisioner.getServiceLocator() as AgentManager?
                val agent =
                    agentManager!!.findAgent(AccountService::class.java) as AccountService?
                // The token is not stored while the account state result is true
                if (agent != null &&
                    (
                            (
                                    agent as AccountSession
                                ).accountStore.value as AccountStore
                            )
                            .getSsoState().getSsoTokenResult()
                            ?.getValue() == true
                ) {
                    Log.debug(TAG, provisioner.packageName + SKIP_LOG_SUFFIX)
                    // Moves on to the next map entry, so nothing is written for this token.
                    continue
                }

                // An SSO token is only stored once a device ID is known
                if (provisioner.deviceId == null) {
                    // With no device ID the token is dropped after a warning, an error log and a
                    // reported Throwable.
                    Log.warnError(
                        TAG,
                        MISSING_DEVICE_ID_LOG,
                    )
                    Log.errorFormat(
                        ERROR_TAG,
                        ERROR_FORMAT,
                        MISSING_DEVICE_ID_MESSAGE,
                    )
                    UncaughtExceptionReporter.reportException(
                        Throwable(
                            MISSING_DEVICE_ID_MESSAGE,
                        ),
                    )
                    continue
                }
                Log.debug(
                    TAG,
                    SSO_PREFIX,
                )

                // write the new entry
                val store =
                    provisioner.storeLazy.value as NgpStoreApi
                val ngpSsoStoreBlob = NgpStoreApi.NgpSsoStoreBlob()
                ngpSsoStoreBlob.creationTimeInMs = System.currentTimeMillis()
                ngpSsoStoreBlob.ssoToken = result
                ngpSsoStoreBlob.writer = provisioner.context.packageName
                store.writeSsoStore(ngpSsoStoreBlob)
            }
        }
    }
}
