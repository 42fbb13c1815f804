/*
 * Adds only Provision, an empty alias of ProvisionRequest, to SimpleMediaDrmApi.
 */
package com.netflix.mediaclient.c.d;

public interface SecureMediaDrmApi extends SimpleMediaDrmApi {

    interface Provision extends ProvisionRequest {
    }
}
