package request

/**
 * The priority a GraphQL call is sent with (its "X-Netflix-Internal-Volley-Priority" header).
 */
enum class FetchPolicy {
    DEFAULT,
}
