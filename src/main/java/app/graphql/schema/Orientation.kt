package app.graphql.schema

/**
 * The orientation enum of the schema; the games GraphQL layer declares it (data.type.Orientation).
 */
typealias Orientation = com.netflix.nfgsdk.internal.graphql.data.type.Orientation
