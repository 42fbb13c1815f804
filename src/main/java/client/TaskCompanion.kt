package client

// The settings of the platform's Apollo client: the GraphQL endpoint and the network agent it sends
// through (GraphQLAgent, a NetflixDataRequestSender).
typealias TaskCompanion = com.netflix.nfgsdk.internal.graphql.impl.client.SenderSettings
