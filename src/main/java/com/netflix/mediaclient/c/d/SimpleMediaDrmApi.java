/*
 * Empty extension of MediaDrmApi; it adds no methods of its own.
 */
package com.netflix.mediaclient.c.d;

public interface SimpleMediaDrmApi extends MediaDrmApi {
}
