/*
 * Sets up and drives one MSL client: the constructor wires settings, callbacks, RSA and ECC
 * handlers, an encoder factory and a session object, builds the MSL context from factories that
 * subclasses supply, registers whichever boot keys are configured and, when asked, migrates the
 * ESN. Most public methods then delegate to the session held in client, while two app boot methods
 * wrap a request in a retry loop with a configurable delay. setSession swaps the session and
 * rebuilds the context. reset, handleEntityMismatch and the ESN migration failure path all run the
 * same three session calls before clearing authorization tokens.
 */
package com.netflix.msl.client;

import android.content.Context;
import android.os.Looper;

import com.netflix.android.org.json.JSONException;
import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.WidevineContextException;
import com.netflix.msl.client.a.getMetric;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.io.CompositeMetricsCollector;
import com.netflix.msl.io.MslEncoderException;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>Abstract MSL client.</p>
 *
 */
public abstract class AbstractMslClient implements getSnapshot, toString {
    public static class PendingRequest {
        public com.netflix.msl.client.b.getMetrics state;
        public Future<com.netflix.msl.a.MessageDispatcher.MessageChannel> future;
    }

    // Makes sure an entity mismatch is handled only once.
    private AtomicBoolean mismatchHandled = new AtomicBoolean(false);

    /**
     * Construct a new MSL client.
     *
     * @param settings client settings.
     * @param callbacks MSL client callbacks.
     * @throws EsnMigrationFailedNoNetworkException thrown if we fail to start
     *         because ESN migration failed but no network is available.
     */
    public AbstractMslClient(final com.netflix.msl.client.providers.ClientSettings settings, final com.netflix.msl.client.providers.ClientCallbacks callbacks) throws EsnMigrationFailedNoNetworkException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        // Fields are assigned before anything else because later steps read them: appContext goes
        // to the response cache and the session, and callbacks go to both handlers and the
        // session.
        this.settings = settings;
        this.appContext = settings.getApplicationContext();
        this.callbacks = callbacks;
        // Stays null when device ID support is off; getDeviceIdProvider, getDeviceIdHandler and
        // every message context built by buildMessageContext then receive null.
        this.deviceIdProvider = settings.shouldSupportDeviceId() ? new com.netflix.msl.client.b.diff(settings) : null;

        final com.netflix.msl.h.diff tokenFactory = new com.netflix.msl.h.diff();
        com.netflix.msl.h.CompositeMetrics.set(tokenFactory);

        // Construct our MSL encoder factory.
        encoderFactory = new com.netflix.msl.io.diff();

        authutils = new com.netflix.msl.a.MessageDispatcher(new com.netflix.msl.a.getMetrics(), new com.netflix.msl.client.d.CompositeMetrics(appContext));

        settings.getEsn();

        // Construct our RSA and ECC authentication factories.
        rsaHandler = new getMetric(settings, callbacks);
        eccHandler = new com.netflix.msl.client.a.CompositeMetrics(settings, callbacks);

        // Built on the same encoder factory as the context; getKeyCache returns it and
        // buildMessageContext passes it into every message context.
        ktx = new com.netflix.msl.client.d.putMetric(encoderFactory);
        // The session most public methods delegate to; setSession assigns this field again later,
        // which is why it is not final.
        client = new com.netflix.msl.client.a.set(this.appContext, callbacks, encoderFactory);

        // Use CBOR if enabled.
        encoding = settings.isCborEnabled() ? CompositeMetricsCollector.CompositeMetrics : CompositeMetricsCollector.getMetric;

        // Create the MSL context.
        mslContext = buildMslContext(
            createMetric(),
            client,
            createMetricCollectors(),
            createKeyCollectors(),
            encoderFactory,
            new HashSet<CompositeMetricsCollector>() {{
                // The request cipher set holds exactly one entry, the encoding picked from the
                // CBOR setting. The three create methods called here are subclass overrides
                // running inside this super constructor, before any subclass field initializers.
                add(encoding);
            }});

        settings.isEsnMigrationRequired();

        // Register the boot keys with the ECC and RSA handlers.
        final com.netflix.msl.client.providers.MslBootKeys bootKeys = settings.getAppBootConfig().getMslBootKeys();
        // matching returns null when no boot key of that type is configured; each type present is
        // registered with its own handler.
        final com.netflix.msl.client.providers.BootKey eccBootKeys = bootKeys.matching(com.netflix.msl.client.providers.BootKey.KeyType.ECC);
        if (eccBootKeys != null) {
            eccBootKeys.diff();
            // The handler receives the name() of what diff() returns together with the value of
            // CompositeMetrics(); the RSA branch below passes the same pair to getMetric.
            eccHandler.addKey(eccBootKeys.diff().name(), eccBootKeys.CompositeMetrics());
        }
        final com.netflix.msl.client.providers.BootKey rsaBootKeys = bootKeys.matching(com.netflix.msl.client.providers.BootKey.KeyType.RSA);
        if (rsaBootKeys != null) {
            rsaBootKeys.diff();
            rsaHandler.getMetric(rsaBootKeys.diff().name(), rsaBootKeys.CompositeMetrics());
        }

        // Boot needs at least one of the two key types. This check comes after the context is
        // built, so the create methods have already run when it throws.
        if (eccBootKeys == null && rsaBootKeys == null) {
            throw new IllegalArgumentException("Provided MSL keys does NOT support ECC or RSA. This should NOT happen!");
        }

        // Hand the MSL context to the client.
        ((com.netflix.msl.client.a.set) client).getMetric(mslContext);

        // Migrate the ESN if required.
        if (settings.isEsnMigrationRequired()) {
            // The three migration steps run in this order; any of the four caught exception types
            // jumps to the catch, while other exceptions propagate out of the constructor.
            try {
                client.getMetrics();
                com.netflix.msl.client.c.diff.set(this).diff();
                client.equals();

                // Log this state
                callbacks.logHandledException("ESN migration success.", null /* cause */, null /* metadata */, false /* crashOnDebug */);

            } catch (EsnMigrationFailedException | MslEntityAuthException | MslCryptoException | KeyRequestFailedException e) {
                // Offline, the previous ESN is restored and construction fails; online, the
                // session is reset, tokens are cleared and construction completes.
                if(!callbacks.getNetworkProvider().isConnectedOrConnecting()) {
                    // Restore the last known ESN state, fail boot
                    callbacks.restorePreviousStateOnEsnMigrationFailure(settings.getPreviousEsn());
                    callbacks.logHandledException("ESN migration failed, no network!", null /* cause */, null /* metadata */, false /* crashOnDebug */);
                    throw new EsnMigrationFailedNoNetworkException();
                } else {

                    client.diff();
                    client.set();
                    client.putMetric();
                    // Clear all authorization tokens.
                    callbacks.clearAllAuthorizationTokens();

                    // Log this state
                    callbacks.logHandledException("ESN migration failed!", null /* cause */, null /* metadata */, false /* crashOnDebug */);
                }
            }
        }

    }

    /**
     * Feeds each argument to one builder step and returns the result of set(). It reads no fields,
     * so the constructor and setSession get identical wiring for the same inputs.
     */
    private static isValid buildMslContext(
        com.netflix.msl.d.EntityAuthData mslStore,
        com.netflix.msl.h.isValid tokenFactory,
        Map<com.netflix.msl.d.EntityAuthScheme, com.netflix.msl.d.EntityAuthFactory> metricCollectors,
        Map<com.netflix.msl.e.putMetric, com.netflix.msl.e.diff> keyCollectors,
        com.netflix.msl.io.hashCode encoderFactory,
        Set<CompositeMetricsCollector> requestCiphers
    ) {
        return new isValid.putMetric()
            .putMetric(mslStore)
            .putMetric(tokenFactory)
            .putMetric(metricCollectors)
            .CompositeMetrics(keyCollectors)
            .putMetric(encoderFactory)
            .putMetric(requestCiphers)
            .set();
    }

    @Override
    public final void set() {
        client.diff();
    }

    /**
     * <p>Resets the client state and clears all authorization tokens.</p>
     */
    public final void reset() {
        // Not synchronized and not guarded by mismatchHandled, so it can run any number of times,
        // unlike handleEntityMismatch.
        client.diff();
        client.set();
        client.putMetric();
        // Clear all authorization tokens.
        callbacks.clearAllAuthorizationTokens();
    }

    @Override
    public final com.netflix.android.org.json.JSONObject diff(Long componentNumber, Long messageNumber, byte[] payloadBytes) throws JSONException {
        // componentNumber and messageNumber are ignored; only payloadBytes reaches the static
        // call, with null in their places.
        return com.netflix.msl.client.b.putMetric.diff(null, null, payloadBytes);
    }

    @Override
    public final com.netflix.msl.client.b.hashCode getMetric(String mslEndpoint, byte[] payloadBytes, Map<String, String> httpHeaders, String httpMethod, com.netflix.msl.j.UserAuthenticationData endpointType, Boolean permanentError, Object payloadId, List<Object> context, boolean isProposedEndpoint, boolean isRequest) throws IOException, MslException, MslErrorException {
        // A fresh request object per call, built around this client; the ten arguments are
        // forwarded in order and, unlike the app boot methods, there is no retry.
        final com.netflix.msl.client.b.set payloadRequest = new com.netflix.msl.client.b.set(this);
        return payloadRequest.getMetric(mslEndpoint, payloadBytes, httpHeaders, httpMethod, endpointType, permanentError, payloadId, context, isProposedEndpoint, isRequest);
    }

    public final Context getAppContext()
    {
        return appContext;
    }

    @Override
    public final com.netflix.msl.g.UserIdToken set(final String masterTokenSerialNumber) {
        return client.diff(masterTokenSerialNumber);
    }

    @Override
    public final boolean getMetric(final String masterTokenSerialNumber, final String userIdToken) {
        // Nothing to do if an entry already exists for the second key.
        final com.netflix.msl.g.UserIdToken present = client.diff(userIdToken);
        if (present != null) return true;

        // Otherwise copy the entry found for the first key.
        final com.netflix.msl.g.UserIdToken existing = client.diff(masterTokenSerialNumber);
        // Example: with an entry only under A, calling with (A, B) finds nothing for B, finds the
        // A entry, stores it under B and returns true. With no entry under either key it returns
        // false.
        if (existing == null) return false;

        try {
            client.putMetric(userIdToken, existing);
            return true;
        } catch (final MslException e) {
            // A store failure is reported as false rather than thrown, so callers cannot tell it
            // apart from a missing entry.
            return false;
        }
    }

    @Override
    public final boolean getMetrics() {
        return client.getMetric();
    }

    /**
     * Synchronized on this, the same lock as the method below, so these two never interleave; no
     * other method here locks on this.
     */
    @Override
    public final synchronized void getSnapshot() {
        client.set();
    }

    @Override
    public final synchronized com.netflix.msl.MslClientContext CompositeMetricsCollector() {
        // The value is read before getMetrics is called on the session, and the instance lock
        // keeps another synchronized call from running between the two steps.
        final com.netflix.msl.MslClientContext output = client.setIsValid();
        client.getMetrics();
        return output;
    }

    @Override
    public final com.netflix.msl.client.b.hashCode diff(byte[] characteristicBytes, Map<String, String> httpHeaders, String httpMethod, com.netflix.msl.j.UserAuthenticationData endpointType, List<Object> context) throws IOException, MslException, MslErrorException {
        final com.netflix.msl.client.b.setIsValid payloadRequest = new com.netflix.msl.client.b.setIsValid(this);
        return payloadRequest.set(characteristicBytes, httpHeaders, httpMethod, endpointType, context);
    }

    @Override
    public final void diff(final String masterTokenSerialNumber, final String userIdToken) throws MslException {
        client.putMetric(masterTokenSerialNumber, userIdToken);
    }

    @Override
    public final void CompositeMetricsCollectorBuilder()
    {
        // Debug builds only.
        if (settings.isDebug()) {
            // In non-debug builds nothing happens; in debug builds a null master token from the
            // session is not passed back.
            final com.netflix.msl.g.MasterToken newTokens = client.CompositeMetrics();
            if (newTokens != null)
                client.set(newTokens);
        }
    }

    public final com.netflix.msl.io.hashCode getEncoderFactory() {
        return this.encoderFactory;
    }

    /**
     * Only the first call has any effect: the flag is checked and set inside one synchronized
     * block, so when two threads race only one gets past it. Nothing resets the flag, not reset
     * and not setSession.
     */
    public final void handleEntityMismatch() {
        synchronized (mismatchHandled) {
            if (mismatchHandled.get()) {
                return;
            }
            mismatchHandled.set(true);
        }

        // The session calls, logout and logging run outside the lock, so a second caller returns
        // at once without waiting for them.
        client.diff();
        client.set();
        client.putMetric();
        // Clear all authorization tokens.
        callbacks.clearAllAuthorizationTokens();
        // perform a logout.
        callbacks.performMslLogout();
        // Log this state
        callbacks.logHandledException("MSL entity mismatch handled.", null /* cause */, null /* metadata */, false /* crashOnDebug */);
    }

    public final com.netflix.msl.a.MessageContext buildMessageContext(
        final byte[] u8IdentityBytes, final String device, final com.netflix.msl.j.UserAuthenticationData endpointType, final Boolean initMslChannel, final boolean isProposedEndpoint, boolean isRequest)
    {
        // Example: a proposed endpoint whose type is not getMetrics gives isGroovyEndpoint false
        // but sendGroovyHeader true; a getMetrics endpoint sends the header either way.
        final boolean isGroovyEndpoint = endpointType instanceof com.netflix.msl.j.getMetrics;
        final boolean sendGroovyHeader = (isGroovyEndpoint || isProposedEndpoint);
        final Object[] params =
                {sendGroovyHeader, isProposedEndpoint, isGroovyEndpoint, device};
        // Several builder steps share names such as CompositeMetrics and putMetric, so which step
        // a value reaches depends on its static type; changing a parameter's type can route it
        // elsewhere. deviceIdProvider may be null.
        return com.netflix.msl.client.d.diff.equals()
                .diff(endpointType)
                .putMetric(this)
                .diff(u8IdentityBytes)
                .CompositeMetrics(device)
                .CompositeMetrics(initMslChannel)
                .getMetric(ktx)
                .putMetric(Boolean.valueOf(sendGroovyHeader))
                .set(Boolean.valueOf(isRequest))
                .diff(Boolean.TRUE)
                .equals(Boolean.TRUE)
                .CompositeMetrics(deviceIdProvider)
                .getMetrics(settings.isMslPayloadChunkingEnabled())
                .set(settings.getMslPayloadChunkSize())
                .diff();
    }

    @Override
    public final com.netflix.android.org.json.JSONObject getMetric(final com.netflix.android.org.json.JSONObject responseChain, final List<Object> requestContext)
            throws MslException, MslErrorException, IOException, JSONException {
        // A negative setting is treated as zero. Example: a setting of 2 gives three attempts,
        // with the delay slept before the second and third.
        int maxRetries = settings.getAppBootConfig().getNumberOfRetriesOnFailure();
        if (maxRetries < 0) { // if negative numbers, default to 0 retries (= 1 call)
            maxRetries = 0;
        }
        // If the setting is Integer.MAX_VALUE, maxRetries + 1 overflows to Integer.MIN_VALUE, the
        // loop body never runs and the IllegalStateException at the end is thrown.
        for (int retries = 0; retries < maxRetries +1 ; retries++) {
            if (retries > 0) {
                // Delay and debug flag are read again on each retry, so a zero or negative delay
                // retries at once and skips the main-thread check.
                final int waitTimeBeforeNextRetry = settings.getAppBootConfig().getDelayOnAppBootRetriesInMs();
                final boolean isInDebugMode = settings.isDebug();
                if (waitTimeBeforeNextRetry > 0) {
                    // sanity check in debug mode that we are not in the main thread.
                    if (Looper.myLooper() == Looper.getMainLooper() && isInDebugMode) {
                        throw new IllegalStateException("Running on main thread when we should not be");
                    }

                    try {
                        Thread.sleep(waitTimeBeforeNextRetry);
                    } catch (InterruptedException ex) {
                        // Restore interrupt flag
                        Thread.currentThread().interrupt();
                    }
                }
            }

            final com.netflix.msl.client.b.putMetric payloadRequest = new com.netflix.msl.client.b.putMetric(this);
            // Overwritten on every attempt, so it always refers to the latest request object.
            activeRequest = payloadRequest; // keep a reference to the active request
            try {
                return payloadRequest.diff(responseChain, requestContext);
            } catch (Throwable ex){
                // Failures on earlier attempts are dropped and retried; only the last one is
                // logged, with the attempt count, and rethrown. Rethrowing a Throwable compiles
                // because Java's precise rethrow limits ex to the checked types the try block can
                // throw.
                if (retries == maxRetries) {
                    logAppBootFailure(ex,retries+1);
                    throw ex;
                }
            }
        }
        // Reached only when the loop makes no attempt, since every attempt either returns or, on
        // the last one, throws.
        throw new IllegalStateException("We should never end here");
    }

    /**
     * Same retry scheme as the method above, differing only in calling putMetric with
     * applicationData; a change to one loop needs the same change in the other.
     */
    @Override
    public final com.netflix.android.org.json.JSONObject putMetric(final String applicationData, final com.netflix.android.org.json.JSONObject responseChain, final List<Object> requestContext)
            throws MslException, MslErrorException, IOException, JSONException {
        int maxRetries = settings.getAppBootConfig().getNumberOfRetriesOnFailure();
        if (maxRetries < 0) { // if negative numbers, default to 0 retries (= 1 call)
            maxRetries = 0;
        }
        for (int retries = 0; retries < maxRetries +1 ; retries++) {
            if (retries > 0) {
                final int waitTimeBeforeNextRetry = settings.getAppBootConfig().getDelayOnAppBootRetriesInMs();
                final boolean isInDebugMode = settings.isDebug();
                if (waitTimeBeforeNextRetry > 0) {
                    // sanity check in debug mode that we are not in the main thread.
                    if (Looper.myLooper() == Looper.getMainLooper() && isInDebugMode) {
                        throw new IllegalStateException("Running on main thread when we should not be");
                    }
                    try {
                        Thread.sleep(waitTimeBeforeNextRetry);
                    } catch (InterruptedException ex) {
                        // Restore interrupt flag
                        Thread.currentThread().interrupt();
                    }
                }
            }

            final com.netflix.msl.client.b.putMetric payloadRequest = new com.netflix.msl.client.b.putMetric(this);
            activeRequest = payloadRequest; // keep a reference to the active request
            try {
                return payloadRequest.putMetric(applicationData, responseChain, requestContext);
            } catch (Throwable ex){
                if (retries == maxRetries) {
                    logAppBootFailure(ex, retries+1);
                    throw ex;
                }
            }
        }
        throw new IllegalStateException("We should never end here");
    }

    /**
     * Failures while offline are not logged. The metadata holds appBootUrl set to default,
     * primaryKeyType and attempt, plus fallbackKeyType only when a secondary boot key exists; both
     * callers pass retries + 1, so a failure on the third attempt logs 3.
     */
    private void logAppBootFailure(Throwable ex, int retries) {
        if(!callbacks.getNetworkProvider().isConnectedOrConnecting()) {
            return;
        }
        final com.netflix.msl.client.providers.BootKey primary = settings.getAppBootConfig().getMslBootKeys().primary();
        final com.netflix.msl.client.providers.BootKey fallback = settings.getAppBootConfig().getMslBootKeys().secondary();

        Map<String, String> metadata = new HashMap<>();
        metadata.put("appBootUrl", "default");

        metadata.put("primaryKeyType", primary.getKeyType().name());
        if (fallback != null) {
            metadata.put("fallbackKeyType", fallback.getKeyType().name());
        }
        metadata.put("attempt", String.valueOf(retries));

        callbacks.logHandledException("Appboot failed", ex, metadata, false /* crashOnDebug */);
    }

    public final com.netflix.msl.e.setIsValid getKeyRequestData() throws KeyRequestFailedException {
        // Forwards to the callbacks; KeyRequestMslClient.createMetric calls it while the context
        // is built, so a KeyRequestFailedException here can abort construction or setSession.
        return this.callbacks.getKeyRequestData();
    }

    /**
     * Called from the constructor and from setSession, each time producing new objects for a
     * freshly built context.
     */
    protected abstract com.netflix.msl.d.EntityAuthData createMetric() throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException;
    protected abstract Map<com.netflix.msl.d.EntityAuthScheme, com.netflix.msl.d.EntityAuthFactory> createMetricCollectors();
    protected abstract Map<com.netflix.msl.e.putMetric, com.netflix.msl.e.diff> createKeyCollectors();

    public final com.netflix.msl.client.providers.ClientSettings getSettings() {
        return settings;
    }

    public final com.netflix.msl.client.a.diff getSession() {
        return client;
    }

    public final isValid getMslContext() {
        return mslContext;
    }

    public final hashCode getRsaHandler() {
        return rsaHandler;
    }

    public final com.netflix.msl.client.providers.ClientCallbacks getCallbacks() {
        return callbacks;
    }

    public final com.netflix.msl.a.MessageDebugContext getKeyCache() {
        return ktx;
    }

    public final com.netflix.msl.client.b.getMetric getDeviceIdProvider() {
        return deviceIdProvider;
    }

    /**
     * Returns the same object as getDeviceIdProvider under another declared type; both are null
     * when device ID support is off.
     */
    public final com.netflix.msl.client.b.isValid getDeviceIdHandler() { return deviceIdProvider; }

    public final com.netflix.msl.a.MessageDispatcher getResponseCache() {
        return authutils;
    }

    /**
     * The session is replaced first; if a create method then throws, client already holds the new
     * session while mslContext still holds the context built for the old one.
     */
    public final void setSession(final com.netflix.msl.client.a.diff newSession) throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        client = newSession;
        // Re-initialize the MSL context.
        mslContext = buildMslContext(
                createMetric(),
                client,
                createMetricCollectors(),
                createKeyCollectors(),
                encoderFactory,
                new HashSet<CompositeMetricsCollector>() {{
                    add(encoding);
                }});
    }

    @Override
    public final String CpuFrequencyMetrics()
            throws IOException, MslEncoderException {
        return client.isValid();
    }

    @Override
    public final byte[] getMetric(byte[] data)
            throws MslCryptoException,
            WidevineContextException {
        return client.diff(data);
    }

    @Override
    public final com.netflix.android.org.json.JSONObject isValid() throws JSONException {
        return com.netflix.msl.client.b.putMetric.diff(null, null, null);
    }

    @Override
    public final com.netflix.msl.e.KeyRequestData checkNotNull() throws MslKeyExchangeException {
        return callbacks.getKeyRequestData();
    }
    /**
     * MslUrlResolver puts the endpoint path under a /msl prefix, appends a non-null id, and falls
     * back to the network provider when the endpoint is malformed.
     */
    public abstract URL buildUrl(String mslEndpoint, Object id);

    /** MSL client settings. */
    public final com.netflix.msl.client.providers.ClientSettings settings;
    /** Application callbacks. */
    public final com.netflix.msl.client.providers.ClientCallbacks callbacks;
    private com.netflix.msl.client.b.diff deviceIdProvider;

    private Context appContext;
    /** RSA authentication factory. */
    public final hashCode rsaHandler;

    /** ECC authentication factory. */
    public final EccAuthHandler eccHandler;
    private com.netflix.msl.a.MessageDebugContext ktx;
    private com.netflix.msl.a.MessageDispatcher authutils;
    /** MSL encoder factory. */
    private com.netflix.msl.io.hashCode encoderFactory;
    /** MSL context. */
    private isValid mslContext;
    private com.netflix.msl.client.a.diff client;

    private com.netflix.msl.client.b.putMetric activeRequest;

    /** Encoding Format */
    protected final CompositeMetricsCollector encoding;
}
