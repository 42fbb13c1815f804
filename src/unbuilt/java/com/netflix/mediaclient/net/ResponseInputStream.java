/*
 * Reads the response body of a UrlConnectionRequest through the owner's shared inputStream field,
 * which it fills on first use. When the server answered 400 or above, it swaps in the error stream
 * and has the owner build a full response from it.
 */
package com.netflix.mediaclient.net;

import com.netflix.android.volley.ServerError;
import com.netflix.mediaclient.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * A wrapper on HttpUrlConnection's inputstream.
 * The underlying stream is opened on first read; a failure to open it is kept and rethrown on every later read.
 */
class ResponseInputStream extends InputStream {
    final UrlConnectionRequest owner;
    private IOException ioException;

    ResponseInputStream(UrlConnectionRequest owner) {
        this.owner = owner;
    }

    @Override
    public int read() throws IOException {
        ensureStreamOpened();
        return owner.inputStream.read();
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        ensureStreamOpened();
        return owner.inputStream.read(buffer, byteOffset, byteCount);
    }

    private void ensureStreamOpened() throws IOException {
        // Opening is tried once per wrapper: success leaves inputStream set and failure leaves
        // ioException set.
        if (owner.inputStream == null && ioException == null) {
            try {
                owner.inputStream = owner.connection.getInputStream();
                Log.info("nf_SimpleUrlConnectionr", "getInputStream::init: url=%s tag=%s responseCode=%d", owner.url, owner.tag, owner.connection.getResponseCode());
            } catch (IOException e) {
                Log.debug("nf_SimpleUrlConnectionr", e, "getInputStream::init: failed, url=%s tag=%s responseCode=%d", owner.url, owner.tag, owner.connection.getResponseCode());
                // Example: a 404 makes getInputStream throw, and 404 >= 400 takes this branch; a
                // failure with a lower code rethrows the original exception.
                if (owner.connection.getResponseCode() >= 400) {
                    // The error stream gives the response its body and headers.
                    owner.inputStream = owner.connection.getErrorStream();
                    // buildResponse drains the error stream at once, so the ServerError carries
                    // status, body and headers.
                    ioException = new WrappedVolleyIOException(new ServerError(owner.buildResponse()));
                } else {
                    ioException = e;
                }
            }
        }
        if (ioException != null) {
            throw ioException;
        }
    }

}
