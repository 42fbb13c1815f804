/*
 * Empty extension of BaseMediaDrmApi, declaring no methods beyond MediaDrmApi's.
 */
package com.netflix.mediaclient.c.d;

public interface ExtendedMediaDrmApi extends BaseMediaDrmApi {
}
