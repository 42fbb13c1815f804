/*
 * Holds the settings of one outgoing client request and hands them back through the MessageContext
 * methods, so the code that builds a message can query them one at a time. Instances come only
 * from the nested builder: builder() makes an empty one, its setters record values, and build()
 * passes them all to the private constructor, which turns unset Boolean flags and a null
 * crypto-context map into defaults. Most interface methods return one stored field. The others
 * derive a result, such as wrapping the provider's key request data in a set or writing the
 * payload to a stream. equals, hashCode and toString all cover the same twelve values, so contexts
 * holding equal values compare equal and hash alike.
 */
package com.netflix.msl.client;

import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.io.RemoteEntityUrl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * All fields are final and set once in the constructor, so an instance does not change after
 * build(). The payload array and a non-null map are kept as the references passed in, not as
 * copies.
 */
public final class ClientRequestMessageContext implements com.netflix.msl.a.MessageContext {

    // Message security metadata.
    private final boolean encrypted;
    /**
     * Returned by createMetrics(). Field names and interface method names differ throughout, so
     * map each field to its accessor by the return statement, not by name.
     */
    private final boolean integrityProtected;
    /**
     * Returned by CompositeMetricsCollector(). It is false unless the builder set it to true.
     */
    private final boolean nonReplayable;
    /**
     * Returned by getSnapshot(), and may be null.
     */
    private final String userId;
    /**
     * Returned by CompositeMetricsCollectorBuilder(), and may be null.
     */
    private final com.netflix.msl.a.MessageDebugContext debugContext;

    // User authentication data.
    private final com.netflix.msl.j.UserAuthenticationData userAuthData;

    // Bytes written as the message payload.
    private final byte[] payload;

    private final String remoteEntityIdentity;

    // Provides the key request data; it may return null.
    private final KeyRequestDataProvider keyRequestDataProvider;

    /**
     * Returned by setIsValid(). Because the builder field is primitive, this is false unless the
     * builder's setter was called.
     */
    private final boolean sendEntityauthdataWithMasterToken;

    /**
     * Returned by getMetrics(). Like the flag above, it defaults to false.
     */
    private final boolean restrictEntityauthdataWithMasterTokenToRenewal;

    // Service token crypto contexts. If null is given, the empty map is used.
    private final Map<String, com.netflix.msl.b.ServiceTokenCryptoContext> serviceTokenCryptoContexts;

    /**
     * The three flags are taken as Boolean rather than boolean so that null can mean "not set" and
     * be replaced by the defaults below. The two entity-auth flags are primitive and arrive
     * already defaulted to false by the builder.
     */
    private ClientRequestMessageContext(Boolean encrypted, Boolean integrityProtected, Boolean nonReplayable,
            String userId, com.netflix.msl.a.MessageDebugContext debugContext, com.netflix.msl.j.UserAuthenticationData userAuthData,
            byte[] payload, String remoteEntityIdentity, KeyRequestDataProvider keyRequestDataProvider,
            Map<String, com.netflix.msl.b.ServiceTokenCryptoContext> serviceTokenCryptoContexts,
            boolean sendEntityauthdataWithMasterToken, boolean restrictEntityauthdataWithMasterTokenToRenewal) {
        // Unset flags default to encrypted, integrity protected and replayable.
        this.encrypted = encrypted != null ? encrypted.booleanValue() : true;
        this.integrityProtected = integrityProtected != null ? integrityProtected.booleanValue() : true;
        // A null nonReplayable becomes false, unlike the two flags above, which default to true.
        this.nonReplayable = nonReplayable != null ? nonReplayable.booleanValue() : false;
        this.userId = userId;
        this.debugContext = debugContext;
        this.userAuthData = userAuthData;
        this.payload = payload;
        this.remoteEntityIdentity = remoteEntityIdentity;
        this.keyRequestDataProvider = keyRequestDataProvider;
        this.sendEntityauthdataWithMasterToken = sendEntityauthdataWithMasterToken;
        this.restrictEntityauthdataWithMasterTokenToRenewal = restrictEntityauthdataWithMasterTokenToRenewal;
        // Replacing null with an immutable empty map means diff() never hands null to callers. A
        // non-null map is stored as given, so later changes to it by its owner are visible here.
        this.serviceTokenCryptoContexts = serviceTokenCryptoContexts == null
                ? Collections.<String, com.netflix.msl.b.ServiceTokenCryptoContext>emptyMap()
                : serviceTokenCryptoContexts;
    }

    /**
     * Each call returns a fresh builder with every field unset, so builders are not shared between
     * requests.
     */
    public static ClientRequestMessageContextBuilder builder() {
        return new ClientRequestMessageContextBuilder();
    }

    /**
     * @see
     * com.netflix.msl.a.MessageContext#isValid()
     */
    @Override
    public boolean isValid() {
        // Returns the encrypted flag, which is true by default when the builder left it null.
        return encrypted;
    }

    /**
     * @see
     * com.netflix.msl.a.MessageContext#createMetrics()
     */
    @Override
    public boolean createMetrics() {
        // Returns the integrityProtected flag, which is true by default.
        return integrityProtected;
    }

    /**
     * @return true if the message must be non-replayable.
     * @see com.netflix.msl.a.MessageContext#CompositeMetricsCollector()
     */
    @Override
    public boolean CompositeMetricsCollector() {
        return nonReplayable;
    }

    /**
     * @see
     * com.netflix.msl.a.MessageContext#CompositeMetricsCollectorBuilder()
     */
    @Override
    public com.netflix.msl.a.MessageDebugContext CompositeMetricsCollectorBuilder() {
        return debugContext;
    }

    /**
     * @see
     * com.netflix.msl.a.MessageContext#getSnapshot()
     */
    @Override
    public String getSnapshot() {
        return userId;
    }

    /**
     * @see
     * com.netflix.msl.a.MessageContext#diff()
     */
    @Override
    public Map<String, com.netflix.msl.b.ServiceTokenCryptoContext> diff() {
        return serviceTokenCryptoContexts;
    }

    /**
     * @see
     * com.netflix.msl.a.MessageContext#set()
     */
    @Nullable
    @Override
    public String set() {
        return remoteEntityIdentity;
    }

    /**
     * @see
     * com.netflix.msl.a.MessageContext#getMetric()
     */
    @Override
    public com.netflix.msl.g.MessageUser getMetric() {
        // Always null, because no user object is kept by this context.
        return null;
    }

    /**
     * @see
     * com.netflix.msl.a.MessageContext#putMetric(com.netflix.msl.a.MessageContext.putMetric,
     * boolean, boolean)
     */
    @Override
    public com.netflix.msl.j.UserAuthenticationData putMetric(com.netflix.msl.a.MessageContext.putMetric purpose, boolean renewable, boolean required) {
        // Only a null purpose combined with required true yields the stored user authentication
        // data, and renewable is not consulted. For example, (null, false, true) returns
        // userAuthData, while (null, true, false) or any non-null purpose returns null.
        if (purpose == null && required) {
            return this.userAuthData;
        } else {
            return null;
        }
    }

    /**
     * @see
     * com.netflix.msl.a.MessageContext#putMetric()
     */
    @Override
    public Set<com.netflix.msl.e.KeyRequestData> putMetric() throws MslKeyExchangeException {
        // The provider is called on every invocation, so a provider that builds new data each time
        // gives a fresh result per call. Any MslKeyExchangeException it throws passes straight
        // through.
        final com.netflix.msl.e.KeyRequestData keyRequestData = keyRequestDataProvider.get();
        // A null result becomes an empty set rather than null; otherwise the set holds exactly one
        // element. Both are immutable sets from Collections.
        return (keyRequestData != null) ? Collections.singleton(keyRequestData) : Collections.<com.netflix.msl.e.KeyRequestData>emptySet();
    }

    /**
     * @param message message output stream.
     * @see com.netflix.msl.a.MessageContext#putMetric(com.netflix.msl.a.MessageOutputStream)
     */
    @Override
    public void putMetric(final com.netflix.msl.a.MessageOutputStream message) throws IOException {
        // With a null payload the method writes nothing and leaves the stream open. An empty array
        // still reaches write and close, so the stream is closed with no bytes written.
        if (payload != null) {
            message.write(payload);
            // The stream is closed right after the whole payload is written in one call, so the
            // payload array must hold the complete body.
            message.close();
        }
    }

    /**
     * @see com.netflix.msl.a.MessageContext#setIsValid()
     */
    @Override
    public boolean setIsValid() {
        // Returns sendEntityauthdataWithMasterToken as set on the builder, false by default.
        return sendEntityauthdataWithMasterToken;
    }

    /**
     * @see
     * com.netflix.msl.a.MessageContext#getMetrics()
     */
    @Override
    public boolean getMetrics() {
        // Returns restrictEntityauthdataWithMasterTokenToRenewal, false by default.
        return this.restrictEntityauthdataWithMasterTokenToRenewal;
    }

    /**
     * Returns the constant false; no field backs this value.
     */
    @Override
    public boolean CompositeMetrics() {
        return false;
    }

    /**
     * @see
     * com.netflix.msl.a.MessageContext#getMetric(com.netflix.msl.a.MessageServiceTokenBuilder,
     * boolean)
     */
    @Override
    public void getMetric(final com.netflix.msl.a.MessageServiceTokenBuilder message, final boolean timedout) throws MslException {
    }

    /**
     * @see
     * com.netflix.msl.a.MessageContext#getMetric(com.netflix.msl.io.RemoteEntityUrl,
     * java.io.InputStream)
     */
    @Override
    public void getMetric(final RemoteEntityUrl input, final InputStream message) {
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        // The identity check gives a fast true when an instance is compared with itself.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null. Since the class is final, no subclass can make the
        // comparison asymmetric.
        if (!(obj instanceof ClientRequestMessageContext)) {
            return false;
        }
        final ClientRequestMessageContext that = (ClientRequestMessageContext) obj;
        // The flags are compared first because they are cheap. Each comparison goes through the
        // same accessor that hashCode uses, which keeps the two methods consistent.
        if (this.isValid() != that.isValid()) {
            return false;
        }
        if (this.createMetrics() != that.createMetrics()) {
            return false;
        }
        if (this.CompositeMetricsCollector() != that.CompositeMetricsCollector()) {
            return false;
        }
        if (this.sendEntityauthdataWithMasterToken != that.sendEntityauthdataWithMasterToken) {
            return false;
        }
        if (this.restrictEntityauthdataWithMasterTokenToRenewal != that.restrictEntityauthdataWithMasterTokenToRenewal) {
            return false;
        }
        final String thisRemoteId = this.set();
        final String thatRemoteId = that.set();
        // This is null-safe equality: two nulls are equal, a null and a non-null are not, and
        // otherwise String.equals decides. The same pattern repeats for each object field below.
        if ((thisRemoteId == null) ? thatRemoteId != null : !thisRemoteId.equals(thatRemoteId)) {
            return false;
        }

        final com.netflix.msl.a.MessageDebugContext thisContext = this.CompositeMetricsCollectorBuilder();
        final com.netflix.msl.a.MessageDebugContext thatContext = that.CompositeMetricsCollectorBuilder();
        if ((thisContext == null) ? thatContext != null : !thisContext.equals(thatContext)) {
            return false;
        }
        final String thisUserId = this.getSnapshot();
        final String thatUserId = that.getSnapshot();
        if ((thisUserId == null) ? thatUserId != null : !thisUserId.equals(thatUserId)) {
            return false;
        }
        final com.netflix.msl.j.UserAuthenticationData thisUserAuthData = this.userAuthData;
        final com.netflix.msl.j.UserAuthenticationData thatUserAuthData = that.userAuthData;
        if ((thisUserAuthData == null) ? thatUserAuthData != null : !thisUserAuthData.equals(thatUserAuthData)) {
            return false;
        }
        // Arrays.equals compares payload contents, so contexts built from different arrays holding
        // the same bytes are equal. Two null payloads are also equal.
        if (!Arrays.equals(this.payload, that.payload)) {
            return false;
        }
        final KeyRequestDataProvider thisKeyRequestDataProvider = this.keyRequestDataProvider;
        final KeyRequestDataProvider thatKeyRequestDataProvider = that.keyRequestDataProvider;
        // Providers are compared with their own equals. For a provider that does not override it,
        // this means only the same instance matches.
        if ((thisKeyRequestDataProvider == null) ? thatKeyRequestDataProvider != null : !thisKeyRequestDataProvider.equals(thatKeyRequestDataProvider)) {
            return false;
        }
        final Map<String, com.netflix.msl.b.ServiceTokenCryptoContext> thisCryptoContexts = this.serviceTokenCryptoContexts;
        final Map<String, com.netflix.msl.b.ServiceTokenCryptoContext> thatCryptoContexts = that.serviceTokenCryptoContexts;
        if ((thisCryptoContexts == null) ? thatCryptoContexts != null : !thisCryptoContexts.equals(thatCryptoContexts)) {
            return false;
        }
        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's contribution: 79 for
        // true, 97 for false, 43 for a null object, and otherwise the field's own hash. For
        // example, with encrypted true the first step gives 1 * 59 + 79 = 138; with it false, 1 *
        // 59 + 97 = 156. int overflow simply wraps.
        int result = 1;
        result = result * 59 + (this.isValid() ? 79 : 97);
        result = result * 59 + (this.createMetrics() ? 79 : 97);
        result = result * 59 + (this.CompositeMetricsCollector() ? 79 : 97);
        result = result * 59 + (this.sendEntityauthdataWithMasterToken ? 79 : 97);
        result = result * 59 + (this.restrictEntityauthdataWithMasterTokenToRenewal ? 79 : 97);
        final String remoteId = this.set();
        result = result * 59 + ((remoteId == null) ? 43 : remoteId.hashCode());
        final com.netflix.msl.a.MessageDebugContext context = this.CompositeMetricsCollectorBuilder();
        result = result * 59 + ((context == null) ? 43 : context.hashCode());
        final String userId = this.getSnapshot();
        result = result * 59 + ((userId == null) ? 43 : userId.hashCode());
        final com.netflix.msl.j.UserAuthenticationData userAuthData = this.userAuthData;
        result = result * 59 + ((userAuthData == null) ? 43 : userAuthData.hashCode());
        // Arrays.hashCode hashes the payload contents, matching the content comparison in equals.
        // It yields 0 for a null array, so no 43 branch is needed here.
        result = result * 59 + Arrays.hashCode(this.payload);
        final KeyRequestDataProvider keyRequestDataProvider = this.keyRequestDataProvider;
        result = result * 59 + ((keyRequestDataProvider == null) ? 43 : keyRequestDataProvider.hashCode());
        final Map<String, com.netflix.msl.b.ServiceTokenCryptoContext> cryptoContexts = this.serviceTokenCryptoContexts;
        // A map's hashCode is the sum of its entry hashes, so equal maps hash alike whatever their
        // class. This keeps hashCode consistent with Map.equals as used in equals.
        return result * 59 + ((cryptoContexts == null) ? 43 : cryptoContexts.hashCode());
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Labels use the field names, while the values come from the accessors that return those
        // fields. The payload is printed as a list of byte values through Arrays.toString.
        return "ClientRequestMessageContext(encrypted=" + this.isValid()
                + ", integrityProtected=" + this.createMetrics()
                + ", nonReplayable=" + this.CompositeMetricsCollector()
                + ", sendEntityauthdataWithMasterToken=" + this.sendEntityauthdataWithMasterToken
                + ", restrictEntityauthdataWithMasterTokenToRenewal=" + this.restrictEntityauthdataWithMasterTokenToRenewal
                + ", remoteEntityIdentity=" + this.set()
                + ", debugContext=" + this.CompositeMetricsCollectorBuilder()
                + ", userId=" + this.getSnapshot()
                + ", userAuthData=" + this.userAuthData
                + ", payload=" + Arrays.toString(this.payload)
                + ", keyRequestDataProvider=" + this.keyRequestDataProvider
                + ", serviceTokenCryptoContexts=" + this.serviceTokenCryptoContexts + ")";
    }

    /**
     * Collects values one setter at a time, and each setter returns this so calls can be chained.
     * build() reads the current values each time it is called. Fields left untouched reach the
     * constructor as null or false.
     */
    public static class ClientRequestMessageContextBuilder {

        /**
         * These are boxed so that an untouched flag stays null and the constructor can apply its
         * default.
         */
        private Boolean encrypted;
        private Boolean integrityProtected;
        private Boolean nonReplayable;
        private String userId;
        private com.netflix.msl.a.MessageDebugContext debugContext;
        private com.netflix.msl.j.UserAuthenticationData userAuthData;
        private byte[] payload;
        private String remoteEntityIdentity;
        private KeyRequestDataProvider keyRequestDataProvider;
        private Map<String, com.netflix.msl.b.ServiceTokenCryptoContext> serviceTokenCryptoContexts;
        /**
         * Primitive flags start as false; unlike the Boolean fields, they have no "unset" state.
         */
        private boolean sendEntityauthdataWithMasterToken;
        private boolean restrictEntityauthdataWithMasterTokenToRenewal;

        /**
         * The constructor is package-private, so code outside this package gets a builder only
         * through ClientRequestMessageContext.builder().
         */
        ClientRequestMessageContextBuilder() {
        }

        public ClientRequestMessageContextBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Every field is passed as it currently stands. Calling build() twice yields two equal
         * contexts that share the same payload array and map references.
         */
        public ClientRequestMessageContext build() {
            return new ClientRequestMessageContext(encrypted, integrityProtected, nonReplayable, userId,
                    debugContext, userAuthData, payload, remoteEntityIdentity, keyRequestDataProvider,
                    serviceTokenCryptoContexts, sendEntityauthdataWithMasterToken,
                    restrictEntityauthdataWithMasterTokenToRenewal);
        }

        public ClientRequestMessageContextBuilder userAuthData(com.netflix.msl.j.UserAuthenticationData userAuthData) {
            this.userAuthData = userAuthData;
            return this;
        }

        /**
         * Passing null restores the default, which the constructor turns into false.
         */
        public ClientRequestMessageContextBuilder nonReplayable(Boolean nonReplayable) {
            this.nonReplayable = nonReplayable;
            return this;
        }

        public ClientRequestMessageContextBuilder restrictEntityauthdataWithMasterTokenToRenewal(boolean restrictEntityauthdataWithMasterTokenToRenewal) {
            this.restrictEntityauthdataWithMasterTokenToRenewal = restrictEntityauthdataWithMasterTokenToRenewal;
            return this;
        }

        public ClientRequestMessageContextBuilder debugContext(com.netflix.msl.a.MessageDebugContext debugContext) {
            this.debugContext = debugContext;
            return this;
        }

        public ClientRequestMessageContextBuilder sendEntityauthdataWithMasterToken(boolean sendEntityauthdataWithMasterToken) {
            this.sendEntityauthdataWithMasterToken = sendEntityauthdataWithMasterToken;
            return this;
        }

        /**
         * The array is stored by reference, so changing it before or after build() changes what
         * the built context writes.
         */
        public ClientRequestMessageContextBuilder payload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        /**
         * The provider is not called here; it is called later, on each key request data lookup.
         */
        public ClientRequestMessageContextBuilder keyRequestDataProvider(KeyRequestDataProvider keyRequestDataProvider) {
            this.keyRequestDataProvider = keyRequestDataProvider;
            return this;
        }

        /**
         * Prints the raw builder fields, so unset Boolean flags show as null, not as their
         * defaults.
         */
        @Override
        public String toString() {
            return "ClientRequestMessageContext.ClientRequestMessageContextBuilder(encrypted=" + encrypted
                    + ", integrityProtected=" + integrityProtected + ", nonReplayable=" + nonReplayable
                    + ", userId=" + userId + ", debugContext=" + debugContext + ", userAuthData=" + userAuthData
                    + ", payload=" + Arrays.toString(payload) + ", remoteEntityIdentity=" + remoteEntityIdentity
                    + ", keyRequestDataProvider=" + keyRequestDataProvider
                    + ", serviceTokenCryptoContexts=" + serviceTokenCryptoContexts
                    + ", sendEntityauthdataWithMasterToken=" + sendEntityauthdataWithMasterToken
                    + ", restrictEntityauthdataWithMasterTokenToRenewal="
                    + restrictEntityauthdataWithMasterTokenToRenewal + ")";
        }
    }
}
