/*
 * Empty extension of MediaDrmApi; implementers get only MediaDrmApi's methods.
 */
package com.netflix.mediaclient.c.d;

public interface BaseMediaDrmApi extends MediaDrmApi {
}
