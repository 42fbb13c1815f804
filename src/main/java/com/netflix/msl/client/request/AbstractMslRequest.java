package com.netflix.msl.client.request;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.a.MessageDispatcher;
import com.netflix.msl.a.MessageInputStream;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.MslResponse;
import com.netflix.msl.client.b.UrlConnectionCollector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Methods shared by MSL client request classes.
 */
abstract class AbstractMslRequest {
    /**
     * Construct a new MSL client request.
     *
     * @param client the {@link MslClient client}.
     */
    AbstractMslRequest(final MslClient client) {
        this.client = client;
    }

    /**
     * Process the MSL send response.
     *
     * @param configurationData the pending request.
     * @return the response data and headers.
     * @throws MslException if the response is in error.
     * @throws MslErrorException if an MSL error is indicated by the response.
     * @throws IOException if there is a problem reading the response.
     */
    protected final MslResponse readResponse(final MslClient.PendingRequest configurationData)
        throws MslException, IOException, MslErrorException
    {
        final UrlConnectionCollector getter = configurationData.location;

        // Wait for the response.
        final MessageInputStream channel;
        final Future<MessageDispatcher.MessageChannel> future = configurationData.channelFuture;
        try {
            // Blocks until the future completes, with no timeout.
            final MessageDispatcher.MessageChannel result = future.get();
            // A completed future with no result is reported as an unchecked state error, not as an
            // IOException.
            if (result == null)
                throw new IllegalStateException("No MslChannel");
            channel = result.diff;
        } catch (final ExecutionException e) {
            // Callers see the original MslException or RuntimeException. Any other checked cause,
            // an IOException included, is wrapped in RuntimeException.
            final Throwable cause = e.getCause();
            if (cause instanceof MslException)
                throw (MslException)cause;
            if (cause instanceof RuntimeException)
                throw (RuntimeException)cause;
            throw new RuntimeException(cause);
        } catch (final InterruptedException e) {
            // Interruption surfaces as an unchecked exception, not as IOException.
            throw new RuntimeException(e);
        }

        // Check for an MSL error.
        final com.netflix.msl.a.ErrorHeader errorHeader = channel.getErrorHeader();
        // With an error header the body is never read, and the method always ends in
        // MslErrorException after the handler runs.
        if (errorHeader != null) {
            // Hand the error header to its handler, or let the header handle itself.
            final com.netflix.msl.a.ErrorHeader error = errorHeader;
            final MslClient errorClient = client;
            error.setIsValid();
            final com.netflix.msl.client.error.ErrorAction mslError = com.netflix.msl.client.error.ErrorFactory.create(error, errorClient);
            // The factory may return null, in which case the header's own set() is called instead
            // of a handler.
            if (mslError == null) {
                error.set();
            } else {
                mslError.execute();
            }

            throw new MslErrorException(errorHeader);
        }

        // Read the response data.
        final ByteArrayOutputStream copyArray = new ByteArrayOutputStream();
        // Reads in 16384-byte chunks until read returns -1. The whole body is buffered in memory,
        // and a zero count writes nothing and reads again.
        for (final byte buffer[] = new byte[16384]; true;) {
            final int count = channel.read(buffer);
            if (count == -1)
                break;
            copyArray.write(buffer, 0, count);
        }
        final byte[] data = copyArray.toByteArray();

        // Collect the response headers.
        final UrlConnectionCollector responseChannel = getter;
        channel.setIsValid();
        // Headers are collected only after the body has been fully read.
        final Map<String,List<String>> responseHeaders = responseChannel.getHeaders(channel.setIsValid());

        // Return the response.
        return new MslResponse(data, responseHeaders);
    }

    /** Client. */
    protected final MslClient client;
}
