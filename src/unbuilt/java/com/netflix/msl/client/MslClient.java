package com.netflix.msl.client;

import com.netflix.android.org.json.JSONException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.WidevineContextException;
import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.client.result.MslResult;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Generic MSL client interface.
 *
 */
public interface MslClient
{
    com.netflix.msl.g.getMetrics getStore(String name);

    com.netflix.msl.isValid getContext();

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
    MslResult sendRequest(byte[] requestData, Map<String, String> headers, String path, com.netflix.msl.j.putMetric authData, List<Object> optionalParameter)
    throws IOException, MslException, MslErrorException;

    /**
     * Unlike sendRequest, this takes the user flag as a boxed Boolean, so it may be null; apiShard
     * and mslEventStream are primitives and always carry a value.
     */
    MslResult sendMessage(String path, byte[] requestData, Map<String, String> customHeaders, String url, com.netflix.msl.j.putMetric authData, Boolean user, Object optionalParameter, List<Object> callback, boolean apiShard, boolean mslEventStream)
    throws IOException, MslException, MslErrorException;

    /**
     * Same as sendJsonTo but without an explicit path; both can fail with MSL, I/O or JSON errors.
     */
    com.netflix.android.org.json.set sendJson(com.netflix.android.org.json.set options, List<Object> paths)
    throws MslException, MslErrorException, IOException, JSONException;

    com.netflix.android.org.json.set sendJsonTo(String path, com.netflix.android.org.json.set options, List<Object> paths)
    throws MslException, MslErrorException, IOException, JSONException;

    com.netflix.android.org.json.set createJson(Long first, Long second, byte[] data)
    throws JSONException;

    com.netflix.android.org.json.set toJson()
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
}
