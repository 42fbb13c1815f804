/*
 * Runs Apollo GraphQL mutations and queries as Kotlin suspend calls; each returns either the
 * ApolloResponse or the coroutine suspension marker, with a boolean flag passed through.
 */
package com.netflix.clcs.graphql;

import com.apollographql.apollo.api.ApolloResponse;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Query;

import kotlin.coroutines.Continuation;

public interface ApolloOperations {
    <D extends Mutation.Data> Object executeMutation(Mutation<D> mutation, boolean flag, Continuation<? super ApolloResponse<D>> continuation);

    <D extends Query.Data> Object executeQuery(Query<D> query, boolean flag, Continuation<? super ApolloResponse<D>> continuation);
}
