package com.netflix.msl.client.request;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.MslResponse;
import com.netflix.msl.client.SendMessageContext;
import com.netflix.msl.client.b.TokenHeaderListener;
import com.netflix.msl.client.b.UrlConnectionCollector;
import com.netflix.msl.client.providers.ClientCallbacks;
import com.netflix.msl.client.util.RequestResources;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Sends MSL messages to the client logging URI.
 */
public final class MslSender extends AbstractMslRequest {

    /**
     * Construct a new MSL sender.
     *
     * @param client the {@link MslClient client}.
     */
    public MslSender(final MslClient client) {
        super(client);
    }

    /**
     * Send an MSL send request.
     *
     * @param data the request data.
     * @param headers the HTTP request headers.
     * @param messageId the message ID.
     * @param masterToken the current master token.
     * @param servicesOverride passed on to the HTTP location.
     * @return the response data and headers.
     * @throws IOException if there is a problem sending the request or reading
     *         the response.
     * @throws MslException if there is an error parsing the data.
     * @throws MslErrorException if an MSL error is indicated by the response.
     */
    public MslResponse send(final byte[] data, final Map<String,String> headers,
        final String messageId, final com.netflix.msl.j.UserAuthenticationData masterToken,
        final List<Object> servicesOverride)
        throws IOException, MslException, MslErrorException
    {
        // Always false here, so a send never flags the entity as revoked.
        final Boolean isEntityRevoked = Boolean.FALSE;

        // Resolve the client logging URI from the network provider.
        final String defaultEndpoint = client.getPlatform().getNetworkProvider().getFullLoggingPath();
        // The full logging path only serves as the default passed to getClientLoggingUri. The URI
        // that method returns is the one the request goes to.
        final String clientUri = client.getPlatform().getNetworkProvider().getClientLoggingUri(defaultEndpoint);
        // A resolved URI that is not a valid URL throws MalformedURLException, an IOException,
        // before any request is built or any resource needs releasing.
        final URL url = new URL(clientUri);

        // Create the MSL send request.
        final SendMessageContext request =
	            SendMessageContext.builder()
	                .masterToken(masterToken)
	                .client(client)
	                .data(data)
	                .messageId(messageId)
	                .entityRevoked(isEntityRevoked)
	                .masterTokenUpdateCallback(client.getMasterTokenUpdateCallback())
	                .userIdTokenUpdate(true)
	                .requestingTokens(true)
	                .build();

        // Execute the MSL send request.
        final MslClient.PendingRequest configurationData = new MslClient.PendingRequest();
        final ClientCallbacks httpRequestCallback = client.getPlatform();
        final TokenHeaderListener deviceIdProvider = client.getDeviceIdProvider();
        // Both location and channelFuture must be set on the pending request, because readResponse
        // reads them from it rather than from this method.
        configurationData.location = new UrlConnectionCollector(httpRequestCallback, deviceIdProvider, url, headers, servicesOverride);
        configurationData.channelFuture = client.getControl().getMetric(client.getContext(), request, configurationData.location);
        try {
	        // Process the MSL send response.
	        return readResponse(configurationData);
        } finally {
        	// Runs whether readResponse returns, throws MslErrorException on an error header, or
        	// fails while reading.
        	RequestResources.release(configurationData);
        }
    }
}
