package client

// The Apollo client the platform's repository sends through: GraphQlClient, built from its settings.
typealias ApolloClientProvider = com.netflix.nfgsdk.internal.graphql.impl.client.GraphQlClient
