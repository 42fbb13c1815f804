/*
 * Parses a local push notification's duration and JSON payload from a string, and also hosts an
 * immutable request message context and a reflective factory. The context is made through its
 * nested builder. The companion of ResourceLocationType hands out a fresh builder, each setter
 * stores one value and returns the builder for chaining, and NoConnectionError() passes every
 * field to the private constructor, which fills defaults for null flags and the map. The built
 * context then answers the interface's queries from those fields, writes its payload to a message
 * stream and asks its provider for key request data. The outer companion instantiates a class
 * looked up at runtime.
 */
package com.netflix.msl.client

import android.view.Gravity
import android.view.ViewConfiguration
import com.netflix.mediaclient.Log
import com.netflix.msl.EsnMigrationFailedNoNetworkException
import com.netflix.msl.MslCryptoException
import com.netflix.msl.MslEntityAuthException
import com.netflix.msl.MslException
import com.netflix.msl.MslKeyExchangeException
import com.netflix.msl.b.TimeoutError
import com.netflix.msl.b.valueOf
import com.netflix.msl.client.error.KeyRequestFailedException
import com.netflix.msl.client.error.RestoreKeyFailedException
import com.netflix.msl.io.addContext
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.Collections

/**
 * Local push notification data: a display duration and a JSON payload.
 */
class Request(private val jsonData: String?) {
    private val tag = "nf_push_localNotificationInfo"
    private val durationKey = "duration"
    private val payloadKey = "payload"
    /**
     * Stays 0 when the input is null, has no duration key, or fails to parse before this is set.
     */
    private var duration: Long = 0
    private var payload: JSONObject? = null

    init {
        if (jsonData != null) {
            // Any exception is caught and logged, and values read before it are kept: with a valid
            // duration and a payload string that is not JSON, the duration holds and the payload
            // stays null.
            try {
                val json = JSONObject(jsonData)
                if (json.has(durationKey)) {
                    // optLong coerces numeric strings, so {"duration":"5000"} also gives 5000; a
                    // value that is not a number gives 0.
                    duration = json.optLong(durationKey)
                }
                if (json.has(payloadKey)) {
                    // optJSONObject yields null for a non-object value. For
                    // {"payload":"{\"a\":1}"} the string is then parsed into an object with key a.
                    // A value like 5 becomes the text 5, which fails to parse and is caught.
                    payload = json.optJSONObject(payloadKey)
                    if (payload == null) {
                        // the payload may also come as a JSON encoded string
                        payload = JSONObject(json.getString(payloadKey))
                    }
                }
            } catch (e: Exception) {
                Log.ParseError(tag, "can't parse local push payload")
            }
        }
    }

    fun NoConnectionError(): Long {
        return duration
    }

    fun JSONException(): JSONObject? {
        return payload
    }

    /**
     * Immutable once built: the constructor is private, so instances come only from the nested
     * builder, and no field is reassigned after init.
     */
    class ResourceLocationType private constructor(
        encrypted: Boolean?,
        integrityProtected: Boolean?,
        nonReplayable: Boolean?,
        userId: String?,
        debugContext: valueOf?,
        userAuthData: com.netflix.msl.g.AuthFailureError?,
        payload: ByteArray?,
        remoteEntityIdentity: String?,
        keyRequestDataProvider: values?,
        serviceTokenCryptoContexts: Map<String, com.netflix.msl.a.`Request$ResourceLocationType`>?,
        sendEntityauthdataWithMasterToken: Boolean,
        restrictEntityauthdataWithMasterTokenToRenewal: Boolean
    ) : com.netflix.msl.b.NetworkError {
        private val encrypted: Boolean
        private val integrityProtected: Boolean
        private val nonReplayable: Boolean
        private val userId: String?
        private val debugContext: valueOf?
        private val userAuthData: com.netflix.msl.g.AuthFailureError?
        private val payload: ByteArray?
        private val remoteEntityIdentity: String?
        private val keyRequestDataProvider: values?
        private val sendEntityauthdataWithMasterToken: Boolean
        private val restrictEntityauthdataWithMasterTokenToRenewal: Boolean
        private val serviceTokenCryptoContexts: Map<String, com.netflix.msl.a.`Request$ResourceLocationType`>

        init {
            // Null flags fall back to defaults, so a builder that never sets them yields encrypted
            // true, integrityProtected true and nonReplayable false.
            this.encrypted = if (encrypted != null) encrypted else true
            this.integrityProtected = if (integrityProtected != null) integrityProtected else true
            this.nonReplayable = if (nonReplayable != null) nonReplayable else false
            this.userId = userId
            this.debugContext = debugContext
            this.userAuthData = userAuthData
            this.payload = payload
            this.remoteEntityIdentity = remoteEntityIdentity
            this.keyRequestDataProvider = keyRequestDataProvider
            this.sendEntityauthdataWithMasterToken = sendEntityauthdataWithMasterToken
            this.restrictEntityauthdataWithMasterTokenToRenewal = restrictEntityauthdataWithMasterTokenToRenewal
            // A null map becomes an empty one, so AuthFailureError(), equals and hashCode never
            // meet null here.
            this.serviceTokenCryptoContexts = if (serviceTokenCryptoContexts == null) emptyMap() else serviceTokenCryptoContexts
        }

        /**
         * Mutable builder whose fields start as null, except the two plain Boolean flags, which
         * start false. Its constructor is internal, so code outside this module gets a builder
         * through the companion factory.
         */
        open class AuthFailureError internal constructor() {
            private var encrypted: Boolean? = null
            private var integrityProtected: Boolean? = null
            private var nonReplayable: Boolean? = null
            private var userId: String? = null
            private var debugContext: valueOf? = null
            private var userAuthData: com.netflix.msl.g.AuthFailureError? = null
            private var payload: ByteArray? = null
            private var remoteEntityIdentity: String? = null
            private var keyRequestDataProvider: values? = null
            private var serviceTokenCryptoContexts: Map<String, com.netflix.msl.a.`Request$ResourceLocationType`>? = null
            private var sendEntityauthdataWithMasterToken = false
            private var restrictEntityauthdataWithMasterTokenToRenewal = false

            /**
             * Each setter overwrites one field and returns this same builder, so calls chain and a
             * later call to the same setter wins.
             */
            fun AuthFailureError(keyRequestDataProvider: values?): AuthFailureError {
                this.keyRequestDataProvider = keyRequestDataProvider
                return this
            }

            fun JSONException(userId: String?): AuthFailureError {
                this.userId = userId
                return this
            }

            /**
             * Overloads by parameter type: a bare null argument matches both this and the String?
             * setter above, and it does not compile without a typed value.
             */
            fun JSONException(payload: ByteArray?): AuthFailureError {
                this.payload = payload
                return this
            }

            /**
             * A bare null fits this overload, the userAuthData overload and the nonReplayable
             * overload alike, so the argument needs a declared type.
             */
            fun NetworkError(debugContext: valueOf?): AuthFailureError {
                this.debugContext = debugContext
                return this
            }

            fun NetworkError(userAuthData: com.netflix.msl.g.AuthFailureError?): AuthFailureError {
                this.userAuthData = userAuthData
                return this
            }

            /**
             * Shares its name with the non-null Boolean setter below. A literal true or false
             * resolves to that one as more specific, so nonReplayable is reached only with an
             * argument typed Boolean?.
             */
            fun NetworkError(nonReplayable: Boolean?): AuthFailureError {
                this.nonReplayable = nonReplayable
                return this
            }

            fun NetworkError(sendEntityauthdataWithMasterToken: Boolean): AuthFailureError {
                this.sendEntityauthdataWithMasterToken = sendEntityauthdataWithMasterToken
                return this
            }

            fun NoConnectionError(restrictEntityauthdataWithMasterTokenToRenewal: Boolean): AuthFailureError {
                this.restrictEntityauthdataWithMasterTokenToRenewal = restrictEntityauthdataWithMasterTokenToRenewal
                return this
            }

            /**
             * Builds a new context from the current values on each call. The builder stays usable
             * and unchanged, and defaults are applied only inside the built context.
             */
            fun NoConnectionError(): ResourceLocationType {
                return ResourceLocationType(
                    encrypted, integrityProtected, nonReplayable, userId, debugContext, userAuthData,
                    payload, remoteEntityIdentity, keyRequestDataProvider, serviceTokenCryptoContexts,
                    sendEntityauthdataWithMasterToken, restrictEntityauthdataWithMasterTokenToRenewal
                )
            }

            /**
             * Shows the raw builder values, so unset flags print as null rather than their
             * defaults; the payload prints element by element.
             */
            override fun toString(): String {
                return "ClientRequestMessageContext.ClientRequestMessageContextBuilder(encrypted=" + encrypted + ", integrityProtected=" + integrityProtected + ", nonReplayable=" + nonReplayable + ", userId=" + userId + ", debugContext=" + debugContext + ", userAuthData=" + userAuthData + ", payload=" + Arrays.toString(payload) + ", remoteEntityIdentity=" + remoteEntityIdentity + ", keyRequestDataProvider=" + keyRequestDataProvider + ", serviceTokenCryptoContexts=" + serviceTokenCryptoContexts + ", sendEntityauthdataWithMasterToken=" + sendEntityauthdataWithMasterToken + ", restrictEntityauthdataWithMasterTokenToRenewal=" + restrictEntityauthdataWithMasterTokenToRenewal + ")"
            }
        }

        /**
         * Value equality over every field: flags and strings are compared through the accessors,
         * the payload by content, and the map by its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other !is ResourceLocationType) {
                return false
            }
            if (ServerError() != other.ServerError()) {
                return false
            }
            if (Request() != other.Request()) {
                return false
            }
            if (sendPriority() != other.sendPriority()) {
                return false
            }
            if (sendEntityauthdataWithMasterToken != other.sendEntityauthdataWithMasterToken) {
                return false
            }
            if (restrictEntityauthdataWithMasterTokenToRenewal != other.restrictEntityauthdataWithMasterTokenToRenewal) {
                return false
            }
            val `this$remoteEntityIdentity` = ParseError()
            val `other$remoteEntityIdentity` = other.ParseError()
            // False when exactly one side is null; two nulls pass both checks and count as equal.
            if ((`this$remoteEntityIdentity` == null) xor (`other$remoteEntityIdentity` == null)) {
                return false
            }
            if (`this$remoteEntityIdentity` != null && (`this$remoteEntityIdentity` != `other$remoteEntityIdentity`)) {
                return false
            }
            val `this$debugContext` = send()
            val `other$debugContext` = other.send()
            if ((`this$debugContext` == null) xor (`other$debugContext` == null)) {
                return false
            }
            if (`this$debugContext` != null && (`this$debugContext` != `other$debugContext`)) {
                return false
            }
            val `this$userId` = VolleyError()
            val `other$userId` = other.VolleyError()
            if ((`this$userId` == null) xor (`other$userId` == null)) {
                return false
            }
            if (`this$userId` != null && (`this$userId` != `other$userId`)) {
                return false
            }
            val `this$userAuthData` = userAuthData
            val `other$userAuthData` = other.userAuthData
            if ((`this$userAuthData` == null) xor (`other$userAuthData` == null)) {
                return false
            }
            if (`this$userAuthData` != null && (`this$userAuthData` != `other$userAuthData`)) {
                return false
            }
            // Compares byte contents, and two null payloads count as equal.
            if (!Arrays.equals(payload, other.payload)) {
                return false
            }
            val `this$keyRequestDataProvider` = keyRequestDataProvider
            val `other$keyRequestDataProvider` = other.keyRequestDataProvider
            if ((`this$keyRequestDataProvider` == null) xor (`other$keyRequestDataProvider` == null)) {
                return false
            }
            if (`this$keyRequestDataProvider` != null && (`this$keyRequestDataProvider` != `other$keyRequestDataProvider`)) {
                return false
            }
            return serviceTokenCryptoContexts == other.serviceTokenCryptoContexts
        }

        /**
         * Mirrors equals field by field, so equal contexts hash alike. True adds 79, false 97,
         * null 43 and a null payload 0. With the default flags: 1*59+79=138, then 138*59+79=8221,
         * then 8221*59+97=485136. Later steps wrap silently on Int overflow.
         */
        override fun hashCode(): Int {
            val PRIME = 59
            var result = 1
            result = result * PRIME + if (ServerError()) 79 else 97
            result = result * PRIME + if (Request()) 79 else 97
            result = result * PRIME + if (sendPriority()) 79 else 97
            result = result * PRIME + if (sendEntityauthdataWithMasterToken) 79 else 97
            result = result * PRIME + if (restrictEntityauthdataWithMasterTokenToRenewal) 79 else 97
            val `$remoteEntityIdentity` = ParseError()
            result = result * PRIME + (`$remoteEntityIdentity`?.hashCode() ?: 43)
            val `$debugContext` = send()
            result = result * PRIME + (`$debugContext`?.hashCode() ?: 43)
            val `$userId` = VolleyError()
            result = result * PRIME + (`$userId`?.hashCode() ?: 43)
            val `$userAuthData` = userAuthData
            result = result * PRIME + (`$userAuthData`?.hashCode() ?: 43)
            result = result * PRIME + Arrays.hashCode(payload)
            val `$keyRequestDataProvider` = keyRequestDataProvider
            result = result * PRIME + (`$keyRequestDataProvider`?.hashCode() ?: 43)
            result = result * PRIME + serviceTokenCryptoContexts.hashCode()
            return result
        }

        /**
         * Prints the defaulted values through the accessors, unlike the builder's toString.
         */
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("ClientRequestMessageContext(encrypted=")
            sb.append(ServerError())
            sb.append(", integrityProtected=")
            sb.append(Request())
            sb.append(", nonReplayable=")
            sb.append(sendPriority())
            sb.append(", sendEntityauthdataWithMasterToken=")
            sb.append(sendEntityauthdataWithMasterToken)
            sb.append(", restrictEntityauthdataWithMasterTokenToRenewal=")
            sb.append(restrictEntityauthdataWithMasterTokenToRenewal)
            sb.append(", remoteEntityIdentity=")
            sb.append(ParseError())
            sb.append(", debugContext=")
            sb.append(send())
            sb.append(", userId=")
            sb.append(VolleyError())
            sb.append(", userAuthData=")
            sb.append(userAuthData)
            sb.append(", payload=")
            sb.append(Arrays.toString(payload))
            sb.append(", keyRequestDataProvider=")
            sb.append(keyRequestDataProvider)
            sb.append(", serviceTokenCryptoContexts=")
            sb.append(serviceTokenCryptoContexts)
            sb.append(")")
            return sb.toString()
        }

        /**
         * The accessors map fields to the interface: ServerError is encrypted, Request is
         * integrityProtected, sendPriority is nonReplayable, send is debugContext, VolleyError is
         * userId, AuthFailureError is the map and ParseError is remoteEntityIdentity.
         */
        override fun ServerError(): Boolean { return encrypted }
        override fun Request(): Boolean { return integrityProtected }
        override fun sendPriority(): Boolean { return nonReplayable }
        override fun send(): valueOf? { return debugContext }
        override fun VolleyError(): String? { return userId }
        override fun AuthFailureError(): Map<String, com.netflix.msl.a.`Request$ResourceLocationType`> { return serviceTokenCryptoContexts }
        override fun ParseError(): String? { return remoteEntityIdentity }

        // The user authentication data is only handed out when no token is given
        override fun AuthFailureError(token: com.netflix.msl.b.NetworkError.NoConnectionError?, flag: Boolean, allowUserAuthData: Boolean): com.netflix.msl.g.AuthFailureError? {
            // allowUserAuthData must also be true, and flag plays no part. A null token with allow
            // true returns the stored data, which may itself be null; a non-null token returns
            // null either way.
            if (token == null && allowUserAuthData) {
                return userAuthData
            }
            return null
        }

        @Throws(MslKeyExchangeException::class)
        override fun NoConnectionError(): Set<com.netflix.msl.d.NetworkError> {
            // A provider must have been given to the builder; without one, the !! throws
            // NullPointerException before any key data is asked for.
            val keyRequestData = keyRequestDataProvider!!.Logger()
            // One key request item becomes a one-element set; a null answer gives an empty set.
            if (keyRequestData != null) {
                return Collections.singleton(keyRequestData)
            }
            return Collections.emptySet()
        }

        @Throws(IOException::class)
        override fun NoConnectionError(messageStream: com.netflix.msl.b.ServerError) {
            // Read once into a local; with a null payload nothing is written and close is not
            // called.
            val data = payload
            if (data != null) {
                messageStream.write(data)
                // The stream is closed right after the single write, so the whole payload goes out
                // in one call.
                messageStream.close()
            }
        }

        /**
         * These two report the master-token flags set on the builder, which are false when never
         * set.
         */
        override fun valueOf(): Boolean { return sendEntityauthdataWithMasterToken }
        override fun values(): Boolean { return restrictEntityauthdataWithMasterTokenToRenewal }
        /**
         * Fixed answers: null here, no-op handlers for the next two calls and false below.
         */
        override fun JSONException(): com.netflix.msl.client.b.valueOf? { return null }

        @Throws(MslException::class)
        override fun JSONException(e: TimeoutError?, flag: Boolean) {}

        override fun NetworkError(context: addContext?, stream: InputStream?) {}
        override fun NetworkError(): Boolean { return false }

        companion object {
            @JvmStatic
            fun `Request$ResourceLocationType`(): AuthFailureError {
                return AuthFailureError()
            }
        }
    }

    companion object {
        // The class to construct is resolved at runtime; reflection wrappers are unwrapped to their cause
        @JvmStatic
        @Throws(
            MslCryptoException::class,
            MslEntityAuthException::class,
            EsnMigrationFailedNoNetworkException::class,
            KeyRequestFailedException::class,
            RestoreKeyFailedException::class
        )
        /**
         * Looks up a constructor taking the type and the error on a Class returned by
         * com.netflix.mediaclient.b.ServerError.AuthFailureError. It invokes that constructor with
         * both arguments and casts the new object to ServerError.
         */
        fun NetworkError(
            type: com.netflix.msl.client.c.`Request$ResourceLocationType`,
            e: com.netflix.msl.client.c.ServerError
        ): ServerError {
            try {
                // A return value that is not a Class fails the cast, and that ClassCastException
                // has no cause, so it is thrown as it is.
                val constructor = (
                    com.netflix.mediaclient.b.ServerError.AuthFailureError(
                        33 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        39 - Gravity.getAbsoluteGravity(0, 0),
                        (6774 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                    ) as Class<*>
                ).getDeclaredConstructor(
                    com.netflix.msl.client.c.`Request$ResourceLocationType`::class.java,
                    com.netflix.msl.client.c.ServerError::class.java
                )
                return constructor.newInstance(
                    type,
                    e
                ) as ServerError
            } catch (t: Throwable) {
                // Constructor failures arrive wrapped in InvocationTargetException, so a
                // KeyRequestFailedException thrown inside reaches the caller as itself. Errors
                // with no cause, such as NoSuchMethodException, are rethrown unchanged.
                throw t.cause ?: t
            }
        }
    }
}
