/*
 * Serves a player config string per profile, either from a network fetch or from preferences. The
 * config and the context map it was fetched for are kept under two keys built from the profile.
 * getConfig picks the path through ConfigFetchPolicy, and the network path falls back to
 * readCachedConfig on any failure other than cancellation, so both branches can end in the cache
 * read. The stored context JSON is the cache's validity check.
 */
package com.netflix.mediaclient.service.config

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import com.google.gson.reflect.TypeToken
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ConfigFetchPolicy
import com.netflix.mediaclient.util.GsonUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.experimentation.PlayerConfigFetcher
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Fetches the experimentation player config for a (profile, context) pair and caches it.
 * When the fetch policy allows it, the config is fetched from the network and stored;
 * otherwise, or when the network fetch fails, the cached config is returned if its
 * stored context matches the requested one.
 */
internal class ExperimentPlayerConfigCache(
    private val appContext: Context,
    private val repository: GraphQLRepository,
) {
    companion object {
        private const val TAG = "nf_exp_player_config_cache"
    }

    /**
     * A null profile still forms usable keys, because the string template writes it as the text
     * null, so all null-profile calls share one cache entry.
     */
    suspend fun getConfig(
        profile: String?,
        context: Map<String, String>?,
    ): String? {
        return if (ConfigFetchPolicy.shouldFetchFromNetwork(appContext)) {
            fetchAndStoreConfig(profile, context)
        } else {
            readCachedConfig(profile, context)
        }
    }

    private suspend fun fetchAndStoreConfig(profile: String?, context: Map<String, String>?): String? {
        return try {
            val configJson = PlayerConfigFetcher(context, repository).fetch()

            // A null fetch result is returned as is and leaves any earlier cached entry untouched.
            if (configJson != null) {
                try {
                    val config_KEY = "ngpExperimentationPlayerConfig_$profile"
                    val context_KEY = "ngpExperimentationPlayerConfig_${profile}_context"

                    // Gson serializes a null context as the JSON text null, which readCachedConfig
                    // later parses back into an empty map.
                    val contextJson = GsonUtils.gson().toJson(context)
                    PreferenceUtils.putString(appContext, config_KEY, configJson)
                    PreferenceUtils.putString(appContext, context_KEY, contextJson)
                    Log.d(TAG, "Stored config for profile: $profile, context: $context")
                } catch (e: Exception) {
                    // A storage failure is only logged; the fetched config is still returned to
                    // the caller.
                    Log.e(TAG, "Failed to store config for profile: $profile", e)
                }
            }

            configJson
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation from being turned into a cache read.
            if (e is CancellationException) throw e
            Log.e(TAG, "Failed to fetch config from network for profile: $profile", e)
            // Any other Throwable from the fetch, including errors, falls back to the cached config.
            readCachedConfig(profile, context)
        }
    }

    private fun readCachedConfig(profile: String?, context: Map<String, String>?): String? {
        return try {
            val config_KEY = "ngpExperimentationPlayerConfig_$profile"
            val context_KEY = "ngpExperimentationPlayerConfig_${profile}_context"

            val storedContextJson = PreferenceUtils.getString(appContext, context_KEY, null)
            if (storedContextJson == null) {
                Log.d(TAG, "No cached context found for profile: $profile")
                return null
            }

            // A stored null, or JSON that cannot be parsed, becomes an empty map, so it matches
            // only a request whose context is null or empty.
            val storedContext: Map<String, String> = try {
                GsonUtils.gson().fromJson<Map<String, String>>(
                    storedContextJson,
                    object : TypeToken<Map<String, String>>() {}.type,
                ) ?: emptyMap()
            } catch (e: Exception) {
                Log.w(TAG, "Failed to parse stored context, treating as empty", e)
                emptyMap()
            }

            // Map equality ignores entry order, so stored {a=1, b=2} matches a request of {b=2,
            // a=1}, but any extra or changed entry returns null.
            if (storedContext != (context ?: emptyMap<String, String>())) {
                Log.d(TAG, "Context mismatch for profile: $profile. Stored: $storedContext, Requested: $context")
                return null
            }

            // Context matches, read config
            PreferenceUtils.getString(appContext, config_KEY, null)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to load cached config for profile: $profile", e)
            null
        }
    }
}
