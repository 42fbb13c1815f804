/*
 * Fetches a configuration string for a map of parameters as a Kotlin suspending call that delivers
 * its result through the continuation.
 */
package com.netflix.games.gameconfiguration.d;

import com.netflix.games.NetflixResult;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ConfigRepository {
    Object fetchConfig(Map<String, String> params, Continuation<? super NetflixResult<String>> continuation);
}
