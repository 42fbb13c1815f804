package app.identity

/** Receives the identity tokens a server reply carries in its HTTP headers, each header's values in order. */
interface NetworkCallback {
    fun applyTokenUpdates(tokens: Map<String?, List<String?>?>?)
}
