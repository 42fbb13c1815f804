/*
 * Declares one factory method that builds an SdkClient from the app context, the platform, a user
 * agent, a logger, a user data source, a dependency bundle, a string value and core services.
 */
package com.netflix.nfgsdk.internal;

import com.netflix.games.cl.ClLogger;
import com.netflix.games.core.CoreServices;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.service.user.UserDataSource;
import com.netflix.nfgsdk.internal.client.ClientDependencies;

public interface ClientFactory {
    SdkClient create(GameAppContext gameAppContext, NetflixPlatform netflixPlatform, UserAgent userAgent, ClLogger clLogger, UserDataSource userDataSource, ClientDependencies clientDependencies, String value, CoreServices coreServices);
}
