package app.graphql2

/** A single sign-on token as the older login operations return it; SsoTokenAdapter reads it. */
data class SsoToken(
    val ssoToken: String,
)
