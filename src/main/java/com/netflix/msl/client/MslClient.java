package com.netflix.msl.client;

import com.netflix.android.org.json.JSONException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.WidevineContextException;
import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.providers.ClientCallbacks;
import com.netflix.msl.client.providers.ClientSettings;
import com.netflix.msl.client.store.MslStoreImpl;
import com.netflix.msl.entityauth.KeyProvider;
import com.netflix.msl.io.MslEncoderFactory;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Generic MSL client interface.
 *
 */
public interface MslClient extends ClientContext
{
    com.netflix.msl.g.UserIdToken getStore(String name);

    com.netflix.msl.MslClientContext getContext();

    void clear();

    void release();

    void authenticate(String first, String second) throws MslException;

    /**
     * @param requestData the request data.
     * @param headers the HTTP headers for the message.
     * @param path the request path.
     * @param authData the authentication data.
     * @param optionalParameter optional request parameters.
     * @return the response.
     */
    MslResponse sendRequest(byte[] requestData, Map<String, String> headers, String path, com.netflix.msl.j.UserAuthenticationData authData, List<Object> optionalParameter)
    throws IOException, MslException, MslErrorException;

    /**
     * Unlike sendRequest, this takes the user flag as a boxed Boolean, so it may be null; apiShard
     * and mslEventStream are primitives and always carry a value.
     */
    MslResponse sendMessage(String path, byte[] requestData, Map<String, String> customHeaders, String url, com.netflix.msl.j.UserAuthenticationData authData, Boolean user, Object optionalParameter, List<Object> callback, boolean apiShard, boolean mslEventStream)
    throws IOException, MslException, MslErrorException;

    /**
     * Same as sendJsonTo but without an explicit path; both can fail with MSL, I/O or JSON errors.
     */
    com.netflix.android.org.json.JSONObject sendJson(com.netflix.android.org.json.JSONObject options, List<Object> paths)
    throws MslException, MslErrorException, IOException, JSONException;

    com.netflix.android.org.json.JSONObject sendJsonTo(String path, com.netflix.android.org.json.JSONObject options, List<Object> paths)
    throws MslException, MslErrorException, IOException, JSONException;

    com.netflix.android.org.json.JSONObject createJson(Long first, Long second, byte[] data)
    throws JSONException;

    com.netflix.android.org.json.JSONObject toJson()
    throws JSONException;

    /**
     * Callers must handle both a crypto failure and a Widevine context failure.
     */
    byte[] processData(byte[] requestData)
    throws MslCryptoException, WidevineContextException;

	boolean hasMetrics();

	boolean contains(String key, String value);

	void reset();

	/**
	 * Serialization can fail on I/O or encoding, so callers must handle both.
	 */
	String encode()
	throws IOException, MslEncoderException;

    // What the ESN migrators (migration/*) read from the client and hand it.
    ClientSettings getConfiguration();

    @Override
    MslStoreImpl getMslStore();

    ClientCallbacks getPlatform();

    /** The application context a token store is kept under. */
    android.content.Context getStorage();

    MslEncoderFactory getEnvironment();

    KeyProvider getCredentialProvider();

    KeyManager getKeyManager();

    /** Called when there is nothing to migrate (no master token, last user or user ID token). */
    void skipMigration();

    /** Takes over the token store a migration filled under the new ESN. */
    void replaceStore(MslStoreImpl store);

    // What request/MslSender sends through.
    com.netflix.msl.a.MessageDispatcher getControl();

    com.netflix.msl.client.b.TokenHeaderListener getDeviceIdProvider();

    SendMessageContext.MasterTokenUpdateCallback getMasterTokenUpdateCallback();

    /** A request on its way: the remote entity it went to and the channel its reply comes on. */
    final class PendingRequest {
        public com.netflix.msl.client.b.UrlConnectionCollector location;
        public java.util.concurrent.Future<com.netflix.msl.a.MessageDispatcher.MessageChannel> channelFuture;
    }

    /** Hands out the key request data of a key exchange. */
    interface KeyManager {
        com.netflix.msl.e.setIsValid requestKey() throws KeyRequestFailedException;
    }
}
