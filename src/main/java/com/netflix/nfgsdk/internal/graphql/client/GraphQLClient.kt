package com.netflix.nfgsdk.internal.graphql.client

// Other names callers use for the GraphQL repository declared in repository.kt.
typealias GraphQLClient = repository

typealias GraphQlClient = repository

typealias Repository = repository

typealias QueryExecutor = repository
