package com.netflix.nfgsdk.internal.graphql.data

// The GraphQL repository (graphql.client.repository) as Agent.graphQLRepository is typed.
typealias repository = com.netflix.nfgsdk.internal.graphql.client.repository
