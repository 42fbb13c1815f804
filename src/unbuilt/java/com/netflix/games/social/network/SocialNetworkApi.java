/*
 * Network calls for social metrics and players. Apart from fetchRepository, which returns void,
 * each method is a Kotlin suspend function as seen from Java: it takes a Continuation and returns
 * Object. That Object is either the NetflixResult itself or the coroutine-suspended marker, and in
 * the second case the result comes later through the Continuation. Several methods share a
 * signature shape and differ only in name.
 */
package com.netflix.games.social.network;

import com.netflix.games.NetflixResult;
import com.netflix.games.social.db.SocialPlayerEntry;
import com.netflix.nfgsdk.internal.graphql.data.QueryData;
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SocialNetworkApi {
    /**
     * Takes a GraphQLRepository and returns nothing, so it is the one member here that runs
     * without a Continuation.
     */
    void fetchRepository(GraphQLRepository repository);

    /**
     * When called from Java, compare the return value with the COROUTINE_SUSPENDED marker; if it
     * matches, the result arrives later through the continuation's resumeWith.
     */
    Object fetchSystemMetric(String first, String second, Continuation<? super NetflixResult<SystemMetricsLoggerDelegate>> continuation);

    /**
     * Gives a list of delegates for one id, while fetchSystemMetric gives a single delegate for
     * two strings.
     */
    Object fetchSystemMetrics(String id, Continuation<? super NetflixResult<List<SystemMetricsLoggerDelegate>>> continuation);

    /**
     * Overload taking three strings instead of one id; the result is still a list wrapped in
     * NetflixResult.
     */
    Object fetchSystemMetrics(String first, String second, String third, Continuation<? super NetflixResult<List<SystemMetricsLoggerDelegate>>> continuation);

    /**
     * Takes only a continuation; its result wraps QueryData items, not delegates.
     */
    Object fetchBatteryMetrics(Continuation<? super NetflixResult<List<QueryData.Item>>> continuation);

    Object fetchMetrics(String id, Continuation<? super NetflixResult<List<SystemMetricsLoggerDelegate>>> continuation);

    /**
     * Takes a list of SocialPlayerEntry and resumes with a NetflixResult wrapping a list of the
     * same element type.
     */
    Object fetchPlayers(List<SocialPlayerEntry> players, Continuation<? super NetflixResult<List<SocialPlayerEntry>>> continuation);

    Object loadMetric(String first, String second, Continuation<? super NetflixResult<SystemMetricsLoggerDelegate>> continuation);

    /**
     * Same parameter and result types as fetchPlayers.
     */
    Object loadPlayers(List<SocialPlayerEntry> players, Continuation<? super NetflixResult<List<SocialPlayerEntry>>> continuation);

    Object saveMetrics(String first, String second, Continuation<? super NetflixResult<List<SystemMetricsLoggerDelegate>>> continuation);

    Object setMetrics(String id, Continuation<? super NetflixResult<List<SystemMetricsLoggerDelegate>>> continuation);
}
