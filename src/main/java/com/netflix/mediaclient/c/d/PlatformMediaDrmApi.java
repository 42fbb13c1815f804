package com.netflix.mediaclient.c.d;

/**
 * This interface has no additional APIs
 *
 */
public interface PlatformMediaDrmApi extends ExtendedMediaDrmApi {
}
