package app.graphql2

/** What a GraphQL error carries beside its category: the message to show, when the server gives one. */
class ErrorMetadata(val message: String?)
