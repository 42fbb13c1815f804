package schema

/** The category of a GraphQL error, as the server names it in the error's extensions. */
enum class ErrorCategory {
    authentication,
    achievement,
    catalog,
    gamesession,
    hub,
    identity,
    network,
    payment,
    platform,
    social,
    controller,
    emulation,
    unknown,
    badRequest,
    unauthenticated,
    streaming,
}
