package com.netflix.mediaclient.service.msl;

import com.netflix.msl.j.UserAuthenticationData;

public interface MSLUserCredentialRegistry {

    /**
     * update the apiEndpointHost
     * 
     * @param apiEndpointHost the Endpoint host
     */
    void updateApiEndpointHost(String apiEndpointHost);

    /**
     * @return the user authentication data
     */
    UserAuthenticationData getUserAuthenticationData();

    /**
     * @return user ID
     */
    String getUserId();

    /**
     * Shared constant for implementers and callers; it is a plain string, so compare it with
     * equals.
     */
    String TEMP_PROFILE_ID = "TEMP_PROFILE_ID";
}
