/*
 * Holds an HTTP response's version, header map, status code and body bytes in final fields set
 * once by the constructor. equals, hashCode and toString all cover the four fields, and compare,
 * hash and print the body by content through Arrays rather than by array identity. So two wrappers
 * built from equal maps and equal byte contents are equal. The getters return the stored map and
 * array references, and getDataString decodes the body as UTF-8.
 */
package com.netflix.msl.client;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;

/**
 * Holds an HTTP response: version, headers, status code and data.
 */
public final class HttpResponseWrapper
{
    /**
     * Has no getter, so in this class it is read only by equals, hashCode and toString.
     */
    private final String version;
    /**
     * HttpResponseWrapper headers
     */
    private final Map<String, String> headers;
    /**
     * Response status code.
     */
    private final int status;
    /**
     * Response data.
     */
    private final byte[] data;

    /**
     * @param version Response version.
     * @param headers Response headers.
     * @param status Response status code.
     * @param data Response data.
     */
    public HttpResponseWrapper(String version, Map<String, String> headers, final int status, final byte[] data) {
      // No argument is checked, so any field may be null; equals and hashCode handle a null
      // version or headers, and the Arrays methods accept a null data array.
      this.version = version;
        this.headers = headers;
        this.status = status;
        this.data = data;
    }

    @Override
public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HttpResponseWrapper)) {
            return false;
        }
        final HttpResponseWrapper other = (HttpResponseWrapper) o;
        if (this.status != other.status) {
            return false;
        }
        final Object this$version = this.version;
        final Object other$version = other.version;
        // Null-safe comparison: two null versions match, and a null never matches a non-null one.
        if (this$version == null ? other$version != null
                : !this$version.equals(other$version)) {
            return false;
        }
        final Object this$headers = this.headers;
        final Object other$headers = other.headers;
        if (this$headers == null ? other$headers != null
                : !this$headers.equals(other$headers)) {
            return false;
        }
        // Arrays.equals compares contents, so distinct arrays with the same bytes match, and two
        // null arrays match too.
        if (!Arrays.equals(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
public final int hashCode() {
        // Each step multiplies the running result by 59 and adds one field's hash, with 43 for a
        // null version or headers; for example status 200 gives 1*59+200 = 259 before the version
        // is mixed in.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.status;
        final Object $version = this.version;
        result = result * PRIME + ($version == null ? 43 : $version
                .hashCode());
        final Object $headers = this.headers;
        result = result * PRIME
                + ($headers == null ? 43 : $headers.hashCode());
        // Content-based like Arrays.equals above, so equal wrappers always get equal hash codes.
        result = result * PRIME + Arrays.hashCode(this.data);
        return result;
    }

    @Override
public final String toString() {
        // The body is printed as a list of signed byte values, not as decoded text.
        return "ApiHttpWrapper(version=" + this.version + ", headers="
                + this.headers + ", status=" + this.status + ", data="
                + Arrays.toString(this.data) + ")";
    }

    /**
     * @return Response headers.
     */
    public final Map<String, String> getHeaders() {
        // Returns the stored map itself, so changes the caller makes to it show up in this
        // wrapper's equals and hashCode.
        return headers;
    }

    /**
     * @return Response status code.
     */
    public final int getStatus() {
        return status;
    }

    /**
     * @return Response data.
     */
    public final byte[] getData() {
        return data;
    }

    /**
     * @return Response data decoded as UTF-8.
     */
    public final String getDataString() {
        // Malformed UTF-8 sequences become replacement characters rather than raising an error.
        return new String(data, Charset.forName("UTF-8"));
    }
}
