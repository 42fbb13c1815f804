package com.netflix.nfgsdk.internal.graphql.repository

// The GraphQL repository (graphql.client.repository) under the names callers import from here.
typealias GraphQLRepository = com.netflix.nfgsdk.internal.graphql.client.repository

typealias Repository = com.netflix.nfgsdk.internal.graphql.client.repository

typealias MutationExecutor = com.netflix.nfgsdk.internal.graphql.client.repository
